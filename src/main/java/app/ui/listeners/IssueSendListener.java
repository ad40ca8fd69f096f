/*
 * Send-button handler for a text-entry dialog. It reads the typed text; if the text is long
 * enough, it passes the text to a message callback and closes the dialog. Otherwise it shows a
 * prompt message and leaves the dialog open so the user can keep typing.
 */
package app.ui.listeners;

import android.view.View;

import com.cydedor.fullfeature.App;
import com.cydedor.fullfeature.ui.activity.download.MessageReportHandler;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;

import runtime.KotlinIntrinsics;

import app.ui.binding.EditTextDialogBinding;

import kotlin.jvm.functions.Function1;

import android.app.Dialog;

public final class IssueSendListener implements View.OnClickListener {

    public final EditTextDialogBinding views;
    public final Function1 onMessageListener;
    public final Dialog dialog;

    /**
     * The handler argument is kept as a plain Function1.
     */
    public IssueSendListener(EditTextDialogBinding views, MessageReportHandler onMessageListener, Dialog dialog) {
        this.views = views;
        this.onMessageListener = onMessageListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EditTextDialogBinding $views = this.views;
        Function1 $onMessageListener = this.onMessageListener;
        Dialog dialog = this.dialog;
        KotlinIntrinsics.checkNotNullParameter("$views", $views);
        KotlinIntrinsics.checkNotNullParameter("$onMessageListener", $onMessageListener);
        KotlinIntrinsics.checkNotNullParameter("$this_show", dialog);
        // The text is not trimmed, so spaces count toward the length check; "   a" (length 4)
        // passes.
        String text = $views.editText.getText().toString();
        // Messages of three characters or fewer are rejected.
        if (text.length() > 3) {
            // The callback gets the raw text before the dialog closes; the dialog is dismissed
            // only on this branch.
            $onMessageListener.invoke(text);
            dialog.dismiss();
            return;
        }
        // Reached, for example, for "abc" (length 3); the dialog stays open.
        App.AppHelpers.showMessage(App.helpers, R.string.di_issue_enter_your_message);
    }
}
