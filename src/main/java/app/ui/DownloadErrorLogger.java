/*
 * A single-argument callback that logs a download error's Throwable at debug level under the tag
 * "develop" and returns sb.i_2.a. INSTANCE is a shared instance.
 */
package app.ui;

import android.util.Log;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DownloadErrorLogger extends Lambda implements Function1 {
    public static final DownloadErrorLogger INSTANCE = new DownloadErrorLogger();

    public DownloadErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Log.d("develop", "CtrlDownload: error: " + ((Throwable) obj));
        return sb.i_2.a;
    }
}
