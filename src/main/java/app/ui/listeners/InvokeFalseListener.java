/*
 * Click handler for a dialog button: it reports false to a one-argument callback, then closes the
 * dialog.
 */
package app.ui.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

import runtime.KotlinIntrinsics;

import android.app.Dialog;

public final class InvokeFalseListener implements View.OnClickListener {

    public final Function1 listener;
    public final Dialog dialog;

    public InvokeFalseListener(Function1 listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Function1 $listener = this.listener;
        Dialog dialog = this.dialog;
        KotlinIntrinsics.checkNotNullParameter("$listener", $listener);
        KotlinIntrinsics.checkNotNullParameter("$this_show", dialog);
        // The callback runs before dismiss; if it throws, dismiss is never reached and the dialog
        // stays open.
        $listener.invoke(Boolean.FALSE);
        dialog.dismiss();
    }
}
