/*
 * Robolectric tests of the running app, started through AppStart. The first test checks start-up
 * wiring: the application instance, the ads setup flag, the metrics key, the open-ad manager and
 * the home tab; it also checks that the toolbar's buttons open the drawer. The second checks that
 * the help tab's web view follows the selected category tab. The third checks that the app-open ad
 * loaded at start is shown when the app returns to the foreground, then replaced. openTab and
 * currentTab are helpers shared by the tests.
 */
package com.cydedor.fullfeature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.cydedor.fullfeature.ui.activity.main.ActivityMain;
import com.cydedor.fullfeature.ui.activity.main.fragment.help.FragmentHelp;
import com.cydedor.fullfeature.ui.activity.main.fragment.home.FragmentHome;
import com.google.android.material.navigation.NavigationView;
import com.cydedor.fullfeature.ui.view.TabLayoutCategories;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.yandex.metrica.YandexMetrica;


import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startSetsUpAdsAndMetricsAndOpensMainScreen() {
        ActivityMain main = AppStart.launch();
        App app = (App) RuntimeEnvironment.getApplication();
        // The static accessor must return the App instance that Robolectric created from the
        // manifest.
        assertSame(app, App.AppHelpers.getApp());
        assertTrue("ads setup done", r4.m2_2.b().d);
        assertEquals(app.getString(R.string.app_metrica_key), YandexMetrica.config.apiKey);
        assertNotNull(app.openAdManager);
        assertTrue(currentTab(main) instanceof FragmentHome);
        Toolbar toolbar = main.findViewById(R.id.tb_toolbar);
        // Clicking every ImageButton child of the toolbar reaches its navigation icon, which has
        // no view id to look up.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // the drawer slides in as the window draws
        for (int frame = 0; frame < 30; frame++) {
            // Each of the 30 steps advances the main looper 20 ms and draws the window, so 600 ms
            // in all for the drawer's slide to finish.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        }
        assertTrue("menu opened", main.drawer.isDrawerOpen(GravityCompat.START));
    }

    /** Opens a tab from the main screen's menu. */
    public static void openTab(ActivityMain main, int id) {
        NavigationView menu = main.findViewById(R.id.nv_menu);
        // performIdentifierAction runs the item's action as a tap would, and idling the looper
        // lets the navigation complete.
        menu.getMenu().performIdentifierAction(id, 0);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void helpTabLoadsThePageOfThePickedCategory() {
        ActivityMain main = AppStart.launch();
        openTab(main, R.id.fragmentHelp);
        assertTrue(currentTab(main) instanceof FragmentHelp);
        WebView page = main.findViewById(R.id.wv_content);
        // Before any tab is picked, the help tab loads the mods help page.
        assertEquals(main.getString(R.string.url_help_mods), shadowOf(page).getLastLoadedUrl());
        TabLayoutCategories tabs = main.findViewById(R.id.tl_categories);
        // Tab index 3 must lead to the shaders help page.
        tabs.getTabAt(3).select();
        // Idling delivers the selection to the tab listener, which loads the new page.
        ShadowLooper.idleMainLooper();
        assertEquals(main.getString(R.string.url_help_shaders), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void theAppOpenAdLoadedAtStartShowsOnReturnToTheForeground() {
        // start() returns the controller, which lets the test move the activity through its
        // lifecycle.
        ActivityController<ActivityMain> main = AppStart.start();
        App app = (App) RuntimeEnvironment.getApplication();
        m4.a_2 loaded = app.openAdManager.ad;
        assertNotNull("loaded at start", loaded);
        // every activity stopped, then the main screen started again
        main.pause().stop();
        // Idling a second after the stop shows that the ad is not displayed while the app is in
        // the background.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull("not shown yet", loaded.callback);
        // Starting and resuming the activity again is the return to the foreground that should
        // show the ad.
        main.start().resume();
        assertNotNull("shown on return", loaded.callback);
        // After the show, the manager holds a different ad instance, which means a reload followed
        // the dismissal.
        assertNotSame("dismissed and reloaded", loaded, app.openAdManager.ad);
        // The showing flag must be cleared once the ad has been dismissed.
        assertFalse(app.openAdManager.showing);
    }

    public static Fragment currentTab(ActivityMain main) {
        // The visible tab is the nav host's primary navigation fragment, held by its child
        // fragment manager.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
