/*
 * Handles an app open ad's full-screen events. After the ad is dismissed or fails to show, it
 * clears the shared ad state, notifies the dismiss listener and requests a new ad from the
 * activity the ad was shown on.
 */
package com.cydedor.fullfeature;

import android.app.Activity;
import android.util.Log;

public final class FullScreenCallback extends androidx.activity.result.d {

    public final App.AppOpenAdManager manager;
    public final App.AdDismissListener dismissListener;
    public final Activity activity;

    public FullScreenCallback(App.AppOpenAdManager appOpenAdManager, NoOpDismissListener noOpDismissListener, Activity activity) {
        super();
        this.manager = appOpenAdManager;
        this.dismissListener = noOpDismissListener;
        this.activity = activity;
    }

    /**
     * ad is cleared before load, so isAdAvailable returns false and a new request can start.
     */
    @Override
    public final void c() {
        App.AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.ad = null;
        appOpenAdManager.showing = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        this.dismissListener.onDismissed();
        this.manager.load(this.activity);
    }

    @Override
    public final void d(k4.a_2 adError) {
        App.AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.ad = null;
        appOpenAdManager.showing = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.b);
        this.dismissListener.onDismissed();
        this.manager.load(this.activity);
    }

    /**
     * The start of display is only logged; App set showing before the show call.
     */
    @Override
    public final void e() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }


}
