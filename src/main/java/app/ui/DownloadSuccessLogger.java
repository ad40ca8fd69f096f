/*
 * A single-argument callback that logs a successful download's Map at debug level under the tag
 * "develop". A non-Map argument fails the cast with ClassCastException.
 */
package app.ui;

import android.util.Log;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class DownloadSuccessLogger extends Lambda implements Function1 {
    public static final DownloadSuccessLogger INSTANCE = new DownloadSuccessLogger();

    public DownloadSuccessLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Log.d("develop", "CtrlDownload: success: " + ((Map) obj));
        return sb.i_2.a;
    }
}
