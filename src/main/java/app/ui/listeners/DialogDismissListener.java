/*
 * Click handler that closes the dialog it was built with; the clicked view is not used.
 */
package app.ui.listeners;

import android.view.View;

import runtime.KotlinIntrinsics;

import android.app.Dialog;

public final class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // A null stored dialog fails here, naming "$this_show", before dismiss is reached.
        KotlinIntrinsics.checkNotNullParameter("$this_show", dialog);
        dialog.dismiss();
    }
}
