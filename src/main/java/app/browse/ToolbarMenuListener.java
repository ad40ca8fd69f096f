/*
 * Serves three roles, depending on what owner holds. As an RxJava Function or Consumer, owner is a
 * Kotlin function: apply casts its result to ObservableSource, which PostFileDownloader needs for
 * flatMap, and accept drops the result. As the toolbar menu listener, owner is an
 * ActivityDownload: the help item opens ActivityHelp and the issue item opens a problem report
 * dialog. Using a role that does not match the owner fails with a ClassCastException.
 */
package app.browse;

import androidx.viewbinding.ViewBindings;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.catalog.Post;
import app.ui.listeners.DismissOnClickListener;
import app.ui.listeners.SetStatusNotDownloadingListener;
import app.ui.listeners.SetStatusNotWorkingListener;
import app.ui.listeners.SetStatusHelpListener;
import app.ui.listeners.InvokeSelectionListener;
import binding.StatusViewsBinding;
import android.app.Dialog;
import kotlin.jvm.internal.Ref;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.cydedor.fullfeature.ui.activity.download.ActivityDownload;
import com.cydedor.fullfeature.ui.activity.download.ReportDialogHandler;
import com.cydedor.fullfeature.ui.activity.help.ActivityHelp;
import dc.Intrinsics;
import io.reactivex.ObservableSource;

public final class ToolbarMenuListener implements Function, Consumer, Toolbar.OnMenuItemClickListener {

    public final Object owner;

    public ToolbarMenuListener(Object obj) {
        this.owner = obj;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function1 = (Function1) this.owner;
        Intrinsics.f("$tmp0", function1);
        return (ObservableSource) function1.invoke(obj);
    }

    @Override
    public final void accept(Object obj) {
        Function1 function1 = (Function1) this.owner;
        Intrinsics.f("$tmp0", function1);
        function1.invoke(obj);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ActivityDownload activityDownload = (ActivityDownload) this.owner;
        int defaultCode = ActivityDownload.DEFAULT_CODE;
        Intrinsics.f("this$0", activityDownload);
        int itemId = menuItem.getItemId();
        if (itemId != R.id.help) {
            if (itemId == R.id.issue) {
                // The report handler, the dialog and the inflated layout are built fresh on each
                // click.
                ReportDialogHandler reportDialogHandler = new ReportDialogHandler(activityDownload);
                Dialog dialog = new Dialog(activityDownload);
                View inflate = dialog.getLayoutInflater().inflate(R.layout.dialog_problems, null, false);
                // i holds the id being looked up, so when a view is missing, the exception below
                // names the first one not found.
                int i = R.id.btn_cancel;
                Button button = ViewBindings.findChildViewById(inflate, R.id.btn_cancel);
                if (button != null) {
                    i = R.id.btn_send;
                    Button button2 = ViewBindings.findChildViewById(inflate, R.id.btn_send);
                    if (button2 != null) {
                        i = R.id.tv_not_downloading;
                        TextView textView = ViewBindings.findChildViewById(inflate, R.id.tv_not_downloading);
                        if (textView != null) {
                            i = R.id.tv_not_working;
                            TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.tv_not_working);
                            if (textView2 != null) {
                                i = R.id.tv_other;
                                TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.tv_other);
                                if (textView3 != null) {
                                    ConstraintLayout layout = (ConstraintLayout) inflate;
                                    StatusViewsBinding dialogProblemsBinding = new StatusViewsBinding(layout, button, button2, textView, textView2, textView3);
                                    androidx.appcompat.widget.n_2.a(dialog, layout);
                                    // selection is one shared int, starting at 0, given to the
                                    // three row listeners and to the send listener.
                                    Ref.IntRef selection = new Ref.IntRef();
                                    // Only the not working row starts with the done mark at its
                                    // end; the other rows show just their leading icon.
                                    textView2.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_not_working, 0, R.drawable.ic_done, 0);
                                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_not_downloading, 0, 0, 0);
                                    textView3.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_help, 0, 0, 0);
                                    textView2.setOnClickListener(new SetStatusNotWorkingListener(selection, dialogProblemsBinding));
                                    textView.setOnClickListener(new SetStatusNotDownloadingListener(selection, dialogProblemsBinding));
                                    textView3.setOnClickListener(new SetStatusHelpListener(selection, dialogProblemsBinding));
                                    // Cancel gets a DismissOnClickListener on the dialog. Send
                                    // gives InvokeSelectionListener the report handler, the shared
                                    // selection and the dialog.
                                    button.setOnClickListener(new DismissOnClickListener(dialog));
                                    button2.setOnClickListener(new InvokeSelectionListener(reportDialogHandler, selection, dialog));
                                    dialog.show();
                                    return true;
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; the message carries the resource name
                // of the id in i.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }

        }
        else {
            // Help needs the activity's post. Without one the click ends in a throw; with one, its
            // coverPath goes to ActivityHelp as the focusCategory extra.
            Post post = activityDownload.post;
            if (post == null) {
                Intrinsics.m("post");
                throw null;
            }
            String str = post.coverPath;
            Intrinsics.f("focusCategory", str);
            Intent intent = new Intent(activityDownload, ActivityHelp.class);
            intent.putExtra("focusCategory", str);
            activityDownload.startActivity(intent);
        }
        return true;
    }


}
