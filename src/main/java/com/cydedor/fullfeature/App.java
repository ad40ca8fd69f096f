/*
 * Application subclass that sets up an ads SDK and AppMetrica analytics at startup, then shows an
 * app open ad each time the whole app returns to the foreground. Activity lifecycle callbacks
 * record the last activity started, and a process lifecycle observer on ON_START uses that
 * activity to show a cached ad or to request a new one. AppOpenAdManager holds the shared ad
 * state: the ad, its load time, and the showing and loading flags. AdLoadCallback and
 * FullScreenCallback update that state as loads finish and ads close. AppHelpers gives static
 * access to the running instance for strings and toasts.
 */
package com.cydedor.fullfeature;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import dc.i_2;

import java.util.Date;

import k4.e_2;

import r4.i2_2;
import r4.j2_2;
import r4.l2_2;
import r4.m2_2;
import r4.p_2;

import s5.br;
import s5.ks;
import s5.l90;
import s5.t90;
import s5.x00;

public final class App extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Assigned in the constructor, so it is set before onCreate, which later reads it as the
     * Context.
     */
    public static App instance;
    /**
     * Last activity started while no ad was showing; ads are shown on it and load requests are
     * made from it.
     */
    public Activity currentActivity;
    /**
     * Set in onCreate and read by AppHelpers.getApp, which ends in a throw while it is still null.
     */
    public static App currentApp;
    /**
     * Created near the end of onCreate; onActivityStarted and onMoveToForeground end in a throw if
     * it is still null.
     */
    public AppOpenAdManager openAdManager;

    public App() {
        instance = this;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        i_2.f("activity", activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        i_2.f("activity", activity);

    }

    @Override
    public final void onActivityPaused(Activity activity) {
        i_2.f("activity", activity);

    }

    @Override
    public final void onActivityResumed(Activity activity) {
        i_2.f("activity", activity);

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        i_2.f("activity", activity);
        i_2.f("outState", bundle);

    }

    @Override
    public final void onActivityStopped(Activity activity) {
        i_2.f("activity", activity);

    }

    /**
     * Records the activity only when no ad is showing, so activities started while an ad is on
     * screen do not replace the one the ad was shown from.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        i_2.f("activity", activity);
        AppOpenAdManager appOpenAdManager = this.openAdManager;
        if (appOpenAdManager == null) {
            i_2.m("appOpenAdManager");
            throw null;
        } else if (!appOpenAdManager.showing) {
            this.currentActivity = activity;
        }
    }

    /**
     * Order matters: lifecycle callbacks are registered first, while openAdManager is created only
     * after the ads setup, so it must exist before the first activity starts or onActivityStarted
     * throws.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        this.currentApp = this;
        registerActivityLifecycleCallbacks(this);
        AdsInitializationCallback initializationCompleteCallback = new AdsInitializationCallback();
        m2_2 instance = m2_2.b();
        Object lock = instance.a;
        boolean startInitialization = false;
        // Under the SDK lock, if c is already set the callback is only added to b. If d is set,
        // a() runs instead. Only the last branch sets c and asks for the setup below.
        synchronized (lock) {
            if (instance.c) {
                instance.b.add(initializationCompleteCallback);
            } else if (instance.d) {
                instance.a();
            } else {
                instance.c = true;
                instance.b.add(initializationCompleteCallback);
                startInitialization = true;
            }
        }
        // The SDK setup runs after the listener lock has been released
        if (startInitialization) {
            synchronized (instance.e) {
                // A RemoteException here is logged, and setup still goes on to the thread choice
                // below.
                try {
                    instance.e(this);
                    instance.f.H2(new l2_2(instance));
                    instance.f.Z0(new x00());

                    instance.g.getClass();
                    instance.g.getClass();
                } catch (RemoteException e) {
                    t90.h("MobileAdsSettingManager initialization failed", e);
                }
                br.b(this);
                boolean booleanValue = ((Boolean) ks.a.d()).booleanValue();
                // Two flags, each combined with the br.Y7 setting, pick the thread: the first runs
                // setup on executor l90.a, the second on l90.b, and otherwise setup runs
                // synchronously on this thread.
                if (booleanValue && ((Boolean) p_2.d.c.a(br.Y7)).booleanValue()) {
                    t90.b("Initializing on bg thread");
                    l90.a.execute(new i2_2(instance, this, initializationCompleteCallback));
                } else if (((Boolean) ks.b.d()).booleanValue() && ((Boolean) p_2.d.c.a(br.Y7)).booleanValue()) {
                    l90.b.execute(new j2_2(instance, this, initializationCompleteCallback));
                } else {
                    t90.b("Initializing on calling thread");
                    instance.d(this);
                }
            }
        }
        // Observing the process lifecycle makes onMoveToForeground run on each ON_START of the app
        // as a whole, not of single activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        openAdManager = new AppOpenAdManager();

        // Activates AppMetrica with the key from resources and turns on automatic activity
        // tracking.
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(getString(R.string.app_metrica_key)).build();
        YandexMetrica.activate(getApplicationContext(), config);
        YandexMetrica.enableActivityAutoTracking(this);
        Context applicationContext = App.instance;
        i_2.c(applicationContext);
        i_2.e("instance!!.applicationContext", applicationContext.getApplicationContext());

    }

    /**
     * Nothing happens until some activity has started and been recorded in currentActivity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {

        if (currentActivity != null) {
            AppOpenAdManager appOpenAdManager = this.openAdManager;
            if (appOpenAdManager == null) {
                i_2.m("appOpenAdManager");
                throw null;
            }
            NoOpDismissListener noOpDismissListener = new NoOpDismissListener();

            // Three cases: an ad already on screen is left alone, a fresh ad is shown, and
            // otherwise a load is started for a later foreground.
            if (appOpenAdManager.showing) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            } else if (appOpenAdManager.isAdAvailable()) {
                Log.d("AppOpenAdManager", "Will show ad.");
                m4.a_2 appOpenAd = appOpenAdManager.ad;
                i_2.c(appOpenAd);
                // The callback is attached before showing so that dismissal or a show failure
                // reaches it. showing is set before the show call so that onActivityStarted skips
                // any activity started during display.
                appOpenAd.c(new FullScreenCallback(appOpenAdManager, noOpDismissListener, currentActivity));
                appOpenAdManager.showing = true;
                m4.a_2 appOpenAd2 = appOpenAdManager.ad;
                i_2.c(appOpenAd2);
                appOpenAd2.d(currentActivity);
                return;
            } else {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                appOpenAdManager.load(currentActivity);
                return;
            }
        }
    }

    public static final AppHelpers helpers = new AppHelpers();

    public static final class AppHelpers {

        /**
         * Returns the App stored by onCreate; calling it earlier ends in a throw.
         */
        public static App getApp() {
            App app = App.currentApp;
            if (app != null) return app;
            i_2.m("app");
            throw null;
        }

        public static String getString(int resId) {
            String s = AppHelpers.getApp().getString(resId);
            i_2.e("app.getString(resId)", s);
            return s;
        }

        /**
         * Shows the string resource messageRes as a long toast.
         */
        public static void showMessage(AppHelpers appHelpers, int messageRes) {
            String string = getApp().getString(messageRes);
            i_2.e("app.getString(messageRes)", string);
            showToast(string, true);
        }

        /**
         * isLong picks duration 1 (Toast.LENGTH_LONG) or 0 (Toast.LENGTH_SHORT). Any exception
         * from building or showing the toast is swallowed, so a failure simply shows nothing.
         */
        public static void showToast(String message, boolean isLong) {
            i_2.f("message", message);
            try {
                Toast.makeText(App.AppHelpers.getApp(), message, (isLong) ? 1 : 0).show();
            } catch (Throwable ignored) {
            }
        }


        /**
         * args fills the format argument of messageRes before the long toast is shown.
         */
        public static void showFormatted(int messageRes, String args) {
            AppHelpers appHelpers = App.helpers;

            i_2.f("args", args);
            String string = App.AppHelpers.getApp().getString(messageRes, args);
            i_2.e("app.getString(messageRes, args)", string);
            showToast(string, true);
        }
    }

    /**
     * Notified by FullScreenCallback after an ad is dismissed or fails to show.
     */
    public interface AdDismissListener {
        void onDismissed();
    }

    /**
     * Shared ad state: AdLoadCallback sets ad and loadTime, and FullScreenCallback clears ad.
     * loading prevents parallel requests, and showing prevents showing two ads at once.
     */
    public final class AppOpenAdManager {

        public m4.a_2 ad;
        public long loadTime;
        public boolean showing;
        public boolean loading;

        /**
         * An ad counts only while under four hours old. For example, loaded 3 h 59 m ago gives
         * 14,340,000 ms < 14,400,000, so true; at exactly 4 h it is false, and a null ad is always
         * false.
         */
        public final boolean isAdAvailable() {
            if (ad != null) {
                long j = new Date().getTime() - loadTime;
                // An app open ad is kept for at most four hours
                if (j < 14400000) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Starts at most one request: it returns early while a request is in flight or a fresh ad
         * is cached. loading is set before the request and cleared by AdLoadCallback on success or
         * failure.
         */
        public final void load(Activity context) {
            i_2.f("context", context);
            if (loading || this.isAdAvailable()) {
                return;
            }

            loading = true;
            e_2.a_2 builder = new e_2.a_2();
            e_2 request = new e_2(builder);
            AppHelpers appHelpers = App.helpers;
            // The ad unit id comes from R.string.app_open_id, and the request is built from a
            // default builder.
            m4.a_2.b(context, AppHelpers.getString(R.string.app_open_id), request, new AdLoadCallback(this));
        }
    }
}
