package click;

import android.view.View;

import com.cydedor.fullfeature.ui.activity.main.fragment.search.FragmentSearch;

import databinding.FragmentSearchBinding;

/**
 * The search tab's cancel icon: clears the query, which then shows the unfiltered posts. kind
 * tells the merged listeners apart; the search tab's is 1.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final FragmentSearch fragment;

    public ViewClickListener(int kind, FragmentSearch fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // binding is null while the fragment has no view, and then the click does nothing.
        FragmentSearchBinding ui = (FragmentSearchBinding) fragment.binding;
        if (ui != null) {
            // setText runs the input's text watchers just as typing would.
            ui.etInput.setText("");
        }
    }
}
