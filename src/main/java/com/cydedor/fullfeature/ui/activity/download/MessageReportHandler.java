/*
 * Sends a typed issue message to YandexMetrica as a "Message" event. The event also carries the
 * current post's cover path, id and title, and the version name of an installed package looked up
 * by name. ReportDialogHandler creates this handler and hands it to IssueSendListener for the
 * issue dialog's send button.
 */
package com.cydedor.fullfeature.ui.activity.download;

import android.content.pm.PackageInfo;

import app.catalog.Post;

import com.cydedor.fullfeature.App;
import com.yandex.metrica.YandexMetrica;

import runtime.KotlinIntrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MessageReportHandler extends Lambda implements Function1 {
    public final ActivityDownload activity;
    @Override
    public final Object invoke(Object value) {
        final String message = (String) value;
        KotlinIntrinsics.checkNotNullParameter("message", message);
        if (activity.post == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("post");
        }

        String version = "";
        try {
            App.AppHelpers getApp = App.helpers;
            PackageInfo packageInfo = getApp.getApp().getPackageManager().getPackageInfo("com.mojang.minecraftpe", 0);
            KotlinIntrinsics.checkNotNullExpressionValue("App.app.getPackageManage…m.mojang.minecraftpe\", 0)", packageInfo);
            String version2 = packageInfo.versionName;
            KotlinIntrinsics.checkNotNullExpressionValue("packageInfo.versionName", version2);
        } catch (Exception ignored) {}

        // Version stays empty when the package is missing or any lookup step throws, since each
        // Exception is swallowed; the event is still sent.
        try {
            App.AppHelpers getApp = App.helpers;
            PackageInfo packageInfo = getApp.getApp().getPackageManager().getPackageInfo("com.mojang.minecraftpe", 0);
            KotlinIntrinsics.checkNotNullExpressionValue("App.app.getPackageManage…m.mojang.minecraftpe\", 0)", packageInfo);
            KotlinIntrinsics.checkNotNullExpressionValue("packageInfo.versionName", packageInfo.versionName);
            version = packageInfo.versionName;
        } catch (Exception ignored) {}

        Post post = activity.post;
        if (post == null) KotlinIntrinsics.throwUninitializedPropertyAccessException("post");
        final Map<String, Object> event = new LinkedHashMap<>();
        // The Category key is filled from post.coverPath, the same key mapping that
        // ReportDialogHandler uses for its two report events.
        event.put("Category", post.coverPath);
        event.put("Id", post.id);
        event.put("Title", post.title);
        event.put("Version", version);
        event.put("Message", message);
        YandexMetrica.reportEvent("Message", event);


        return Unit.INSTANCE;
    }

    /**
     * super(1) gives the Kotlin Lambda base an arity of one, matching Function1.invoke.
     */
    public MessageReportHandler(final ActivityDownload activity) {
        super(1);
        this.activity = activity;
    }

}
