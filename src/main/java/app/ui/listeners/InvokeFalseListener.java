package app.ui.listeners;

import android.view.View;

import functions.UnaryFunction;

import runtime.KotlinIntrinsics;

import dialogs.AlertDialogBuilder;

/**
 * Reports a false answer to the listener, then closes the dialog.
 */
public final class InvokeFalseListener implements View.OnClickListener {

    public final UnaryFunction listener;
    public final AlertDialogBuilder dialog;

    public InvokeFalseListener(UnaryFunction listener, AlertDialogBuilder dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        UnaryFunction $listener = this.listener;
        AlertDialogBuilder dialog = this.dialog;
        KotlinIntrinsics.checkNotNullParameter("$listener", $listener);
        KotlinIntrinsics.checkNotNullParameter("$this_show", dialog);
        // The value sent is always Boolean.FALSE, whichever view was clicked.
        $listener.invoke(Boolean.FALSE);
        dialog.dismiss();
    }
}
