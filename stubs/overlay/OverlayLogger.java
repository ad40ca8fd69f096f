// Stand-in: RxJava 3's undeliverable-error hook under the name the decompiled code uses; hands on
// to RxJavaPlugins.onError.
package overlay;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class OverlayLogger {
    public static void logError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
