/*
 * Drives the category screen end to end against a local catalog server. openMods launches the app,
 * waits for the home rows, taps the first row's "View all" and builds the category screen from the
 * intent that tap recorded. Each further screen (subcategory, post, download) is built the same
 * way, from the intent the previous screen started. Catalog.waitFor polls between steps because
 * replies arrive on other threads. The category registry is cleared and a new server started
 * before each test and stopped after it, so cached posts and server state do not carry over
 * between tests.
 */
package com.cydedor.fullfeature.ui.activity.category;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.browse.CategoryRegistry;
import app.browse.PostFileDownloader;
import app.catalog.Post;
import app.catalog.Subcategory;
import catalog.CatalogServer;

import com.cydedor.fullfeature.AppStart;
import com.cydedor.fullfeature.Catalog;
import com.cydedor.fullfeature.ui.activity.download.ActivityDownload;
import com.cydedor.fullfeature.ui.activity.main.ActivityMain;
import com.cydedor.fullfeature.ui.activity.post.ActivityPost;
import com.google.android.gms.ads.nativead.NativeAd;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ActivityCategoryTest {
    /**
     * Serves the catalog from stubs/catalog-server/data on Catalog.PORT; a new instance is started
     * for every test.
     */
    private CatalogServer server;

    @Before
    public void startServer() {
        // Cleared before the server starts so posts and page counts cached by an earlier test are
        // not reused and every category loads from this test's server.
        CategoryRegistry.categories.clear();
        server = Catalog.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** "View all" of the home tab's first row (mods), then the category screen's rows once shown. */
    private static ActivityCategory openMods() {
        ActivityMain main = AppStart.launch();
        RecyclerView home = main.findViewById(R.id.rv_categories);
        Catalog.waitFor(() -> home.getChildCount() > 0);
        // The click only records an intent; the next lines take it from the shadow and build the
        // category screen by hand.
        home.getChildAt(0).findViewById(R.id.tv_view_all).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        ActivityCategory category = Robolectric.buildActivity(ActivityCategory.class, started).setup().get();
        RecyclerView rows = category.findViewById(R.id.rv_subcategories);
        // Both conditions are needed: the list must be shown and hold at least one bound row
        // before its children can be read.
        Catalog.waitFor(() -> rows.getVisibility() == View.VISIBLE && rows.getChildCount() > 0);
        return category;
    }

    /** The subcategory screen that the category screen started. */
    private static ActivitySubcategory startedSubcategory(ActivityCategory category) {
        // getNextStartedActivity removes the intent it returns; checking its class name first
        // gives a clear failure if some other screen was started.
        Intent started = shadowOf(category).getNextStartedActivity();
        assertEquals(ActivitySubcategory.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ActivitySubcategory.class, started).setup().get();
    }

    private static List<String> postTitles(ActivitySubcategory screen) {
        List<String> titles = new ArrayList<>();
        // items mixes posts with native-ad entries, so only Post instances are counted, and the
        // returned list can be shorter than items.
        for (Object item : screen.postsController.items) {
            if (item instanceof Post) {
                titles.add(((Post) item).title);
            }
        }
        return titles;
    }

    private static void scrollToEnd(RecyclerView list) {
        // 100000 px overshoots any list here, bringing the last row on screen, which the paging
        // tests rely on to request the next page; idling the looper once lets the scroll's
        // callbacks run.
        list.scrollBy(0, 100_000);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsARowPerSubcategoryThenTagsAndABanner() {
        ActivityCategory category = openMods();
        List<String> names = new ArrayList<>();
        for (Object row : category.ctrlDisplay.subcategoryAdapter.subcategories) {
            names.add(((Subcategory) row).name);
        }
        // The exact order is checked: the server's three subcategories, then the Tags row.
        assertEquals(List.of("Popular", "Vehicles", "Weapons", "Tags"), names);
        RecyclerView rows = category.findViewById(R.id.rv_subcategories);
        RecyclerView firstRow = rows.getChildAt(0).findViewById(R.id.rv_posts);
        assertEquals("Tree Capitator", ((TextView) firstRow.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // The banner must use the unit id from the banner_id string resource, and its rendered
        // text must include the test banner's label.
        assertEquals(category.getString(R.string.banner_id), category.adView.adUnitId);
        assertTrue(AppStart.visibleTexts(category.adView).toString().contains("Test banner"));
    }

    @Test
    public void aRowOpensItsSubcategoryWhichPagesToTheLastPost() {
        ActivityCategory category = openMods();
        RecyclerView rows = category.findViewById(R.id.rv_subcategories);
        rows.getChildAt(0).findViewById(R.id.tv_view_all).performClick();
        ActivitySubcategory screen = startedSubcategory(category);
        RecyclerView list = screen.findViewById(R.id.rv_posts);
        Catalog.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        // The first page holds 10 posts; the native ad at items index 1 is skipped by postTitles,
        // so the first title is still Tree Capitator.
        assertEquals(10, postTitles(screen).size());
        assertEquals("Tree Capitator", postTitles(screen).get(0));
        assertTrue("native-ad rows", screen.postsController.items.get(1) instanceof NativeAd);
        scrollToEnd(list);
        // Reaching the end fetches the second page: 4 more posts for 14 in all, the last being
        // Tank Mod.
        Catalog.waitFor(() -> postTitles(screen).size() == 14);
        assertEquals("Tank Mod", postTitles(screen).get(13));
        // A second scroll at the end must not add posts: after loading clears, the count is still
        // 14 and the mods category's totalCount is still 2.
        scrollToEnd(list);
        Catalog.waitFor(() -> !screen.postsController.loading);
        assertEquals(14, postTitles(screen).size());
        assertEquals("no page after the last", 2, CategoryRegistry.getCategory("mods").totalCount);
    }

    @Test
    public void aPostOfATagRowDownloadsFromItsCategory() throws Exception {
        ActivityCategory category = openMods();
        RecyclerView rows = category.findViewById(R.id.rv_subcategories);
        // Row 2 (Weapons) may be outside the laid-out area, so it is scrolled into view and its
        // view holder awaited before its post strip is read.
        rows.scrollToPosition(2);
        Catalog.waitFor(() -> rows.findViewHolderForAdapterPosition(2) != null);
        RecyclerView weapons = rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rv_posts);
        Catalog.waitFor(() -> weapons.getChildCount() > 0);
        // v_click is the tap target of a post card; it starts the post screen for the Weapons
        // row's first post.
        weapons.getChildAt(0).findViewById(R.id.v_click).performClick();
        ActivityPost post = Robolectric.buildActivity(ActivityPost.class, shadowOf(category).getNextStartedActivity()).setup().get();
        assertEquals("Dragon Sword", post.post.title);
        post.findViewById(R.id.btn_download).performClick();
        ActivityDownload download = Robolectric.buildActivity(ActivityDownload.class, shadowOf(post).getNextStartedActivity()).setup().get();
        Post.PostFile file = download.post.files.get(0);
        download.ui.bottomBar.getChildAt(0).findViewById(R.id.btn_download).performClick();
        // PostFileDownloader.tasks holds an entry per running download keyed by file id, and the
        // entry is removed once the download ends, so the bytes are compared only after that.
        Catalog.waitFor(() -> !PostFileDownloader.tasks.containsKey(file.fileId));
        // The saved file must match, byte for byte, the file the stub server holds for mods post
        // 104.
        byte[] served = Files.readAllBytes(Paths.get("stubs/catalog-server/data/main_catalog/mods/104/files/dragon_sword.mcaddon"));
        assertArrayEquals(served, Files.readAllBytes(new File(download.getFilesDir(), "dragon_sword.mcaddon").toPath()));
    }

    @Test
    public void aServerErrorShowsTheErrorState() {
        ActivityCategory category = openMods();
        // Stopping the server before the click makes the subcategory fetch below fail.
        server.stop();
        // as after a restart of the app: no posts kept, the server unreachable
        CategoryRegistry.categories.clear();
        RecyclerView rows = category.findViewById(R.id.rv_subcategories);
        // Row 1 is opened; with the cache cleared its posts must be fetched, and the fetch fails.
        rows.getChildAt(1).findViewById(R.id.tv_view_all).performClick();
        ActivitySubcategory screen = startedSubcategory(category);
        View state = screen.findViewById(R.id.sv_state);
        // The error text appears in the state view and the post list stays hidden.
        Catalog.waitFor(() -> AppStart.visibleTexts(state).contains(screen.getString(R.string.error)));
        assertEquals(View.GONE, screen.findViewById(R.id.rv_posts).getVisibility());
    }
}
