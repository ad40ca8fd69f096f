package ui.search;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * The keyboard's search key on the query field: the query is already applied as typed, so it
 * only closes the keyboard.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchQueryBinder binder;

    public SearchEditorActionListener(SearchQueryBinder binder) {
        this.binder = binder;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Other actions return false, so the field's default handling still runs.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        InputMethodManager keyboard = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Focus is dropped so the field no longer shows a cursor; returning true consumes the
        // action.
        view.clearFocus();
        return true;
    }
}
