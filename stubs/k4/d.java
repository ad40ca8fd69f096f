// Stand-in for Google Mobile Ads (not served): AdLoader for native ads. a(request) answers later on
// the main thread, as the SDK does, with a plain ad: the ad goes to the loaded callback, then the
// listener hears j().
package k4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Consumer;

public final class d {
    public final Context context;
    public final String adUnitId;
    public final Consumer<NativeAd> onNativeAdLoaded;
    public final c_2 listener;

    public d(Context context, String adUnitId, Consumer<NativeAd> onNativeAdLoaded, c_2 listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.onNativeAdLoaded = onNativeAdLoaded;
        this.listener = listener;
    }

    /**
     * Ignores the request and never fails, so h() never runs.
     */
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            onNativeAdLoaded.accept(new NativeAd());
            listener.j();
        });
    }
}
