/*
 * Handles a report choice passed as a number. Option 2 opens an issue dialog whose send button
 * routes the text to MessageReportHandler; option 1 reports a "Not Downloading" event and option 0
 * a "Not Working" event; any other value does nothing. Both report events carry the post's cover
 * path, id and title, plus the version name of the same installed package that
 * MessageReportHandler looks up.
 */
package com.cydedor.fullfeature.ui.activity.download;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.n_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.listeners.DismissOnClickListener;
import app.ui.binding.EditTextDialogBinding;
import app.catalog.Post;

import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.cydedor.fullfeature.App;
import com.yandex.metrica.YandexMetrica;

import runtime.KotlinIntrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import android.app.Dialog;

import app.ui.listeners.IssueSendListener;

import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ReportDialogHandler extends Lambda implements Function1 {
    public final ActivityDownload activity;

    @Override
    public final Object invoke(Object value) {
        // value must be a Number, since a non-Number argument fails this cast; its int value picks
        // the branch.
        int option = ((Number) value).intValue();
        String version = "";
        Map<String, Object> event;
        switch (option) {
            // Any unknown option falls to default and returns Unit without reporting anything.
            default:
                break;
            case 2: {
                // Issue report dialog
                ActivityDownload download = this.activity;
                MessageReportHandler messageHandler = new MessageReportHandler(download);
                // The dialog is built from dialog_issue. id follows the last lookup, so a missing
                // button, input or tv_describe view is named in the exception. tv_describe is only
                // checked for presence and is not bound.
                Dialog dialog = new Dialog(download);
                View view = dialog.getLayoutInflater().inflate(R.layout.dialog_issue, null, false);
                int id = R.id.btn_cancel;
                Button btnCancel = ViewBindings.findChildViewById(view, R.id.btn_cancel);
                if (btnCancel != null) {
                    id = R.id.btn_send;
                    Button btnSend = ViewBindings.findChildViewById(view, R.id.btn_send);
                    if (btnSend != null) {
                        id = R.id.et_input;
                        EditText etInput = ViewBindings.findChildViewById(view, R.id.et_input);
                        if (etInput != null) {
                            id = R.id.tv_describe;
                            if (ViewBindings.findChildViewById(view, R.id.tv_describe) != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                // The binding bundles the root, both buttons and the input, so
                                // IssueSendListener gets the text field together with
                                // messageHandler and the dialog.
                                EditTextDialogBinding binding = new EditTextDialogBinding(root, btnCancel, btnSend, etInput);
                                n_2.a(dialog, root);
                                // btn_cancel gets a DismissOnClickListener and btn_send gets
                                // IssueSendListener; only btn_send's listener is given
                                // messageHandler.
                                btnCancel.setOnClickListener(new DismissOnClickListener(dialog));
                                btnSend.setOnClickListener(new IssueSendListener(binding, messageHandler, dialog));
                                dialog.show();
                                // Returning here means this case never reaches the missing-view
                                // exception once the dialog is shown.
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }
                String missingId = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 1: {
                if (activity.post == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("post");
                }

                try {
                    App.AppHelpers getApp = App.helpers;
                    PackageInfo packageInfo = getApp.getApp().getPackageManager().getPackageInfo("com.mojang.minecraftpe", 0);
                    KotlinIntrinsics.checkNotNullExpressionValue("App.app.getPackageManage…m.mojang.minecraftpe\", 0)", packageInfo);
                    String version2 = packageInfo.versionName;
                    KotlinIntrinsics.checkNotNullExpressionValue("packageInfo.versionName", version2);
                } catch (Exception ignored) {
                }

                // The version stays "" if the lookup throws, for instance when the package is not
                // installed; the event is still reported.
                try {
                    App.AppHelpers getApp = App.helpers;
                    PackageInfo packageInfo = getApp.getApp().getPackageManager().getPackageInfo("com.mojang.minecraftpe", 0);
                    KotlinIntrinsics.checkNotNullExpressionValue("App.app.getPackageManage…m.mojang.minecraftpe\", 0)", packageInfo);
                    KotlinIntrinsics.checkNotNullExpressionValue("packageInfo.versionName", packageInfo.versionName);
                    version = packageInfo.versionName;
                } catch (Exception ignored) {
                }

                Post post = activity.post;
                if (post == null) KotlinIntrinsics.throwUninitializedPropertyAccessException("post");
                event = new LinkedHashMap<>();
                // Uses the same keys as option 0 and MessageReportHandler, without Message:
                // Category from coverPath, then Id, Title and Version.
                event.put("Category", post.coverPath);
                event.put("Id", post.id);
                event.put("Title", post.title);
                event.put("Version", version);
                // The event name "Not Downloading" is the only thing that separates this report
                // from option 0's "Not Working"; both break to the shared return.
                YandexMetrica.reportEvent("Not Downloading", event);
                break;
            }
            case 0: {
                if (activity.post == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("post");
                }

                try {
                    App.AppHelpers getApp = App.helpers;
                    PackageInfo packageInfo = getApp.getApp().getPackageManager().getPackageInfo("com.mojang.minecraftpe", 0);
                    KotlinIntrinsics.checkNotNullExpressionValue("App.app.getPackageManage…m.mojang.minecraftpe\", 0)", packageInfo);
                    String version2 = packageInfo.versionName;
                    KotlinIntrinsics.checkNotNullExpressionValue("packageInfo.versionName", version2);
                } catch (Exception ignored) {
                }

                try {
                    App.AppHelpers getApp = App.helpers;
                    PackageInfo packageInfo = getApp.getApp().getPackageManager().getPackageInfo("com.mojang.minecraftpe", 0);
                    KotlinIntrinsics.checkNotNullExpressionValue("App.app.getPackageManage…m.mojang.minecraftpe\", 0)", packageInfo);
                    KotlinIntrinsics.checkNotNullExpressionValue("packageInfo.versionName", packageInfo.versionName);
                    version = packageInfo.versionName;
                } catch (Exception ignored) {
                }

                Post post = activity.post;
                if (post == null) KotlinIntrinsics.throwUninitializedPropertyAccessException("post");
                event = new LinkedHashMap<>();
                event.put("Category", post.coverPath);
                event.put("Id", post.id);
                event.put("Title", post.title);
                event.put("Version", version);
                // Identical to option 1 apart from the "Not Working" event name.
                YandexMetrica.reportEvent("Not Working", event);
                break;
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * super(1) sets the Lambda arity to one, matching Function1.invoke.
     */
    public ReportDialogHandler(final ActivityDownload activity) {
        super(1);
        this.activity = activity;
    }

}
