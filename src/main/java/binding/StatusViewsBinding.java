/*
 * Keeps the problem report dialog's root and views exactly as handed to the constructor, which
 * looks nothing up; getRoot returns that same root.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the problem report dialog (dialog_problems): the three options and its two buttons.
 */
public final class StatusViewsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnCancel;
    public final Button btnSend;
    public final TextView notDownloading;
    public final TextView notWorking;
    public final TextView help;

    /**
     * Arguments are stored as given: tvNotDownloading goes into notDownloading, tvNotWorking into
     * notWorking and tvOther into help, and none is checked for null.
     */
    public StatusViewsBinding(ConstraintLayout root, Button btnCancel, Button btnSend, TextView tvNotDownloading,
            TextView tvNotWorking, TextView tvOther) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnSend = btnSend;
        this.notDownloading = tvNotDownloading;
        this.notWorking = tvNotWorking;
        this.help = tvOther;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
