package app.ui.listeners;

import android.view.View;

import runtime.KotlinIntrinsics;

import dialogs.AlertDialogBuilder;

/**
 * Closes the given dialog when clicked; the clicked view is ignored, so any button can use it.
 */
public final class DialogDismissListener implements View.OnClickListener {

    public final AlertDialogBuilder dialog;

    public DialogDismissListener(AlertDialogBuilder dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialogBuilder dialog = this.dialog;
        KotlinIntrinsics.checkNotNullParameter("$this_show", dialog);
        dialog.dismiss();
    }
}
