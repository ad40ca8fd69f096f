/*
 * Loads, shows and reloads one interstitial ad at a time and reports each step as an analytics
 * event. loadAd starts a request only when none is pending and no ad is held. d stores the given
 * ad, c clears the pending flag and retries, and show displays the held ad once before requesting
 * the next.
 */
package app.ads;

import android.app.Activity;

import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.cydedor.fullfeature.App;
import com.yandex.metrica.YandexMetrica;

import k4.j_2;

public final class InterstitialAdManager extends u4.b_2 {

    public String adUnitId;

    public u4.a_2 interstitialAd;

    public boolean loading;

    public int retryCount;

    @Override
    public final void d(Object ad) {
        interstitialAd = (u4.a_2) ad;
        loading = false;
        retryCount = 0;
        YandexMetrica.reportEvent("Interstitial Loaded");
    }

    @Override
    public final void c(j_2 e) {
        loading = false;
        // loading was just cleared, so loadAd passes its guard. Counts 0, 1 and 2 retry, and the
        // fourth consecutive failure resets the count.
        if (retryCount < 3) {
            loadAd();
            retryCount++;
        }
        else{
            YandexMetrica.reportEvent("Interstitial 3 Tries Ended");
            retryCount = 0;
        }
        YandexMetrica.reportEvent("Interstitial FailedToLoad");
    }


    public final void loadAd() {

        if (loading || isLoaded()) {
            return;
        }
        loading = true;
        App app = App.AppHelpers.getApp();
        String adUnitId = this.adUnitId;
        u4.a_2.b(app,
                adUnitId,
                new k4.e_2(new k4.e_2.a_2()),
                this);
    }

    public final boolean isLoaded() {
        return interstitialAd != null;
    }

    public final void show(Activity activity) {
        if (isLoaded()) {
            interstitialAd.e(activity);
            // Dropping the shown ad lets the loadAd below fetch a new one.
            interstitialAd = null;
            YandexMetrica.reportEvent("Interstitial Show");
        }
        else{
            YandexMetrica.reportEvent("Interstitial NotReady");
        }
        loadAd();
    }

    {
        adUnitId = App.AppHelpers.getString(R.string.interstitial_id);
    }
}
