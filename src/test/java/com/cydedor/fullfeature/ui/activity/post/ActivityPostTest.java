package com.cydedor.fullfeature.ui.activity.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.AdManager;
import app.browse.CategoryRegistry;
import app.catalog.Post;
import catalog.CatalogServer;

import com.cydedor.fullfeature.Catalog;
import com.google.gson.Gson;
import com.yandex.metrica.YandexMetrica;

import java.util.List;

import k4.j_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityPostTest {
    private CatalogServer server;

    @Before
    public void startServer() {
        server = Catalog.start();
        CategoryRegistry.categories.clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Post load(String category, String id) {
        List<Post> posts = (List<Post>) Catalog.values(CategoryRegistry.getCategory(category).loadPosts()).get(0);
        return posts.stream().filter(post -> post.id.equals(id)).findFirst().get();
    }

    private static ActivityPost open(Post post) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityPost.class)
                .putExtra("post", new Gson().toJson(post));
        ActivityPost activity = Robolectric.buildActivity(ActivityPost.class, intent).setup().get();
        Catalog.waitFor(() -> true);
        return activity;
    }

    @Test
    public void showsThePostAndCountsTheView() {
        Post post = load("mods", "101");
        ActivityPost activity = open(post);
        assertEquals("Car Mod", activity.ui.toolbar.getTitle().toString());
        assertEquals("PixelFox", activity.ui.tvAuthor.getText().toString());
        assertEquals("1.19+", activity.ui.tvVersion.getText().toString());
        assertEquals(post.description, activity.ui.tvDescrText.getText().toString());
        assertEquals("87", activity.ui.tvDownloads.getText().toString());
        assertEquals(View.GONE, activity.ui.btnSeed.getVisibility());
        Catalog.waitFor(() -> server.count("101", "views") == 1238);
    }

    @Test
    public void favouriteButtonTogglesTheLike() {
        Post post = load("mods", "101");
        ActivityPost activity = open(post);
        assertEquals("52", activity.ui.tvLikes.getText().toString());
        activity.ui.ivToolbarFavourite.performClick();
        assertEquals("53", activity.ui.tvLikes.getText().toString());
        assertEquals("53", post.likes);
        Catalog.waitFor(() -> server.count("101", "likes") == 53);
        activity.ui.ivToolbarFavourite.performClick();
        assertEquals("52", activity.ui.tvLikes.getText().toString());
        assertEquals("52", post.likes);
    }

    @Test
    public void everyPostScreenShowsTheNativeAd() {
        for (String id : new String[]{"101", "102"}) {
            int from = YandexMetrica.events.size();
            ActivityPost activity = open(load("mods", id));
            Catalog.waitFor(() -> activity.ui.iAdView.content.getVisibility() == View.VISIBLE);
            assertTrue(YandexMetrica.events.subList(from, YandexMetrica.events.size()).stream().anyMatch(event -> event.startsWith("ViewNativeAd")));
            activity.finish();
        }
        // A screen left before the ad loads no longer hears of it; a failed load is retried, so
        // the next screen still gets its ad.
        AdManager.nativeAd.loaded = false;
        AdManager.nativeAd.loadRequested = true;
        CategoryRegistry.categories.clear();
        Post post = load("mods", "101");
        int from = YandexMetrica.events.size();
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(open(post));
        AdManager.nativeAd.ad.listener.h(new j_2("No fill"));
        ActivityPost activity = open(post);
        Catalog.waitFor(() -> activity.ui.iAdView.content.getVisibility() == View.VISIBLE);
        assertEquals(1, YandexMetrica.events.subList(from, YandexMetrica.events.size()).stream().filter(event -> event.startsWith("ViewNativeAd")).count());
    }

    @Test
    public void seedButtonCopiesTheSeed() {
        ActivityPost activity = open(load("seeds", "501"));
        activity.ui.btnSeed.performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("-1298452390", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Only for MCPE 1.20.1, 1.19.2.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void screenshotAndRecipeOpenTheViewer() {
        ActivityPost activity = open(load("mods", "104"));
        for (RecyclerView list : new RecyclerView[]{activity.ui.rvScreens, activity.ui.rvRecipes}) {
            assertEquals(1, list.getAdapter().getItemCount());
            ((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
            Dialog viewer = ShadowDialog.getLatestDialog();
            assertTrue(viewer.isShowing());
            ViewPager2 pager = (ViewPager2) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(0, pager.getCurrentItem());
            assertEquals(1, pager.getAdapter().getItemCount());
            viewer.dismiss();
        }
    }
}
