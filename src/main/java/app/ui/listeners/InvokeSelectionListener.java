/*
 * Click handler that passes the index held in a shared mutable int holder to a callback, then
 * closes the dialog. The holder is read at click time, not at construction, so the callback gets
 * whatever was last written to it.
 */
package app.ui.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.cydedor.fullfeature.ui.activity.download.ReportDialogHandler;

import runtime.KotlinIntrinsics;
import kotlin.jvm.internal.Ref;

import android.app.Dialog;

public final class InvokeSelectionListener implements View.OnClickListener {

    public final Function1 listener;
    /**
     * Shared holder that other code may overwrite; only its current element matters here.
     */
    public final Ref.IntRef selection;
    public final Dialog dialog;

    /**
     * The handler argument must itself be a Function1, since it is stored in a Function1 field.
     */
    public InvokeSelectionListener(ReportDialogHandler listener, Ref.IntRef selection, Dialog dialog) {
        this.listener = listener;
        this.selection = selection;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Function1 $listener = this.listener;
        Ref.IntRef $selection = this.selection;
        Dialog dialog = this.dialog;
        KotlinIntrinsics.checkNotNullParameter("$listener", $listener);
        KotlinIntrinsics.checkNotNullParameter("$selection", $selection);
        KotlinIntrinsics.checkNotNullParameter("$this_show", dialog);
        // Boxes the index for the Object-typed callback, e.g. element 2 is sent as Integer 2.
        $listener.invoke(Integer.valueOf($selection.element));
        dialog.dismiss();
    }
}
