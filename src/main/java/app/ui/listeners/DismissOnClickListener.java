/*
 * Click handler that dismisses its stored dialog, whichever view was clicked.
 */
package app.ui.listeners;

import android.view.View;

import runtime.KotlinIntrinsics;

import android.app.Dialog;

public final class DismissOnClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissOnClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // Checks the stored dialog for null under the name "$this_show" before dismissing it.
        KotlinIntrinsics.checkNotNullParameter("$this_show", dialog);
        dialog.dismiss();
    }
}
