package app.ui.listeners;

import android.view.View;

import functions.UnaryFunction;

import com.cydedor.fullfeature.ui.activity.download.ActivityDownload;

import runtime.KotlinIntrinsics;
import runtime.SelectionHolder;

import dialogs.AlertDialogBuilder;

/**
 * Passes the code currently held in the selection holder to the listener, then closes the dialog.
 */
public final class InvokeSelectionListener implements View.OnClickListener {

    public final UnaryFunction listener;
    public final SelectionHolder selection;
    public final AlertDialogBuilder dialog;

    public InvokeSelectionListener(ActivityDownload.ReportDialogHandler listener, SelectionHolder selection, AlertDialogBuilder dialog) {
        this.listener = listener;
        this.selection = selection;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        UnaryFunction $listener = this.listener;
        SelectionHolder $selection = this.selection;
        AlertDialogBuilder dialog = this.dialog;
        KotlinIntrinsics.checkNotNullParameter("$listener", $listener);
        KotlinIntrinsics.checkNotNullParameter("$selection", $selection);
        KotlinIntrinsics.checkNotNullParameter("$this_show", dialog);
        // The value is read at click time, so the last status option clicked (0, 1 or 2) is what
        // gets sent.
        $listener.invoke(Integer.valueOf($selection.value));
        dialog.dismiss();
    }
}
