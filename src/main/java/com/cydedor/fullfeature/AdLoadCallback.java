/*
 * Receives the result of an app open ad load and writes it into the shared AppOpenAdManager state,
 * clearing the loading flag on success and on failure alike.
 */
package com.cydedor.fullfeature;

import android.util.Log;

import java.util.Date;

import k4.j_2;

public final class AdLoadCallback extends m4.a_2.a_3 {
    public final App.AppOpenAdManager manager;

    @Override
    public final void d(Object object) {
        m4.a_2 appOpenAd = (m4.a_2) object;
        App.AppOpenAdManager appOpenAdManager = manager;
        appOpenAdManager.ad = appOpenAd;
        appOpenAdManager.loading = false;
        // loadTime feeds the four-hour age check in isAdAvailable.
        appOpenAdManager.loadTime = (new Date()).getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }

    public AdLoadCallback(App.AppOpenAdManager appOpenAdManager) {
        super();
        manager = appOpenAdManager;
    }


    @Override
    public final void c(j_2 loadAdError) {
        // Failure leaves ad untouched and only ends the loading state.
        manager.loading = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.b);
    }


}
