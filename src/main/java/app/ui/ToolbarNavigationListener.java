/*
 * A click handler for two screens, chosen by kind. It finishes an ActivityDownload unless its
 * confirmCancel() returns true, or it asks a FragmentHelp's host activity to perform a back press.
 */
package app.ui;

import android.view.View;

import com.cydedor.fullfeature.ui.activity.download.ActivityDownload;
import com.cydedor.fullfeature.ui.activity.main.fragment.help.FragmentHelp;

public final class ToolbarNavigationListener implements View.OnClickListener {
    // 0 for the download screen, anything else for the help screen
    public final int kind;
    /**
     * Must be an ActivityDownload when kind is 0 and a FragmentHelp otherwise; any other type
     * fails the cast with ClassCastException.
     */
    public final Object target;

    public ToolbarNavigationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public void onClick(View view) {
        switch (kind) {
            case 0: {
                ActivityDownload this$0 = (ActivityDownload) target;
                int i = ActivityDownload.DEFAULT_CODE;
                dc.i_2.f("this$0", this$0);
                if (this$0.confirmCancel()) return;
                this$0.finish();
                return;
            }
            default: {
                FragmentHelp this$0 = (FragmentHelp) target;
                dc.i_2.f("this$0", this$0);
                // requireActivity() throws IllegalStateException if the fragment is not attached
                // to an activity.
                this$0.requireActivity().onBackPressed();
            }
        }
    }
}
