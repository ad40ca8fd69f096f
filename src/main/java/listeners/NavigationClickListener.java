package listeners;

import android.app.Activity;
import android.view.View;

/**
 * A toolbar's navigation (back) button; kind 1 goes back from the activity.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public NavigationClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 1 makes the click do nothing.
        if (kind == 1) {
            activity.onBackPressed();
        }
    }
}
