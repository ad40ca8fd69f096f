/*
 * Updates a NativeAdHolder's flags. h requests again up to three times, and j marks the holder
 * loaded, resets its retry count, broadcasts native_loaded and reports an event.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import com.cydedor.fullfeature.App;
import com.yandex.metrica.YandexMetrica;

import k4.j_2;

public final class NativeAdListener extends k4.c_2 {

    public final NativeAdHolder holder;

    @Override
    public final void h(j_2 loadAdError) {
        // retryCount goes 1, 2, 3 over three calls, so the fourth consecutive call ends the
        // retries and resets the count.
        if (holder.retryCount < 3) {
            holder.retryCount++;
            // The failed request is no longer pending, so requestAd sends the retry.
            holder.loadRequested = false;
            holder.requestAd();
        } else {
            // Give up after three retries.
            holder.loadRequested = false;
            holder.retryCount = 0;
        }
    }

    @Override
    public final void j() {
        holder.loadRequested = false;
        holder.loaded = true;
        Intent intent = new Intent("FROM_SERVICE");
        // This replaces the action given to the constructor, so receivers must filter on
        // native_loaded.
        intent.setAction("native_loaded");
        Context context = App.instance;
        context.getApplicationContext().sendBroadcast(intent);
        holder.retryCount = 0;
        YandexMetrica.reportEvent("LoadNativeAd");
    }

    public NativeAdListener(NativeAdHolder holder) {
        super();
        this.holder = holder;
    }
}
