/*
 * Checks the home tab against the local catalog server. The rows helper waits until the category
 * list is visible and has rows, and each test then inspects or taps those rows. Taps only record
 * intents, which the tests read back from the main screen's shadow and decode with Gson to see
 * which post or category was chosen. The error test stops the server before launch, waits for the
 * error state, restarts the server, and then taps the state's refresh text, which findText locates
 * by searching the view tree.
 */
package com.cydedor.fullfeature.ui.activity.main.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.catalog.Category;
import app.catalog.Post;
import catalog.CatalogServer;

import com.cydedor.fullfeature.AppStart;
import com.cydedor.fullfeature.AppTest;
import com.cydedor.fullfeature.ui.activity.main.fragment.search.FragmentSearch;
import com.cydedor.fullfeature.Catalog;
import com.cydedor.fullfeature.ui.activity.category.ActivityCategory;
import com.cydedor.fullfeature.ui.activity.main.ActivityMain;
import com.cydedor.fullfeature.ui.activity.post.ActivityPost;
import com.google.gson.Gson;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.yandex.metrica.YandexMetrica;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.browse.CategoryRegistry;

@RunWith(RobolectricTestRunner.class)
public class FragmentHomeTest {
    private CatalogServer server;

    @Before
    public void startServer() {
        // Cleared so categories cached by an earlier test are fetched again from this test's
        // server.
        CategoryRegistry.categories.clear();
        server = Catalog.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static RecyclerView rows(ActivityMain main) {
        RecyclerView rows = main.findViewById(R.id.rv_categories);
        // The list must be both shown and holding rows before getChildAt(0) is used.
        Catalog.waitFor(() -> rows.getVisibility() == View.VISIBLE && rows.getChildCount() > 0);
        return rows;
    }

    @Test
    public void showsTheServersCategoriesWithTheirTopPosts() {
        RecyclerView rows = rows(AppStart.launch());
        View first = rows.getChildAt(0);
        // The first row is the mods category, titled "Top mods", and its first card is Tree
        // Capitator.
        assertEquals("Top mods", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView strip = first.findViewById(R.id.rv_posts);
        assertEquals("Tree Capitator", ((TextView) strip.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void showsTheErrorStateAndItsRetryLoadsOnceTheServerIsBack() {
        // Stopped before launch so the first catalog load fails.
        server.stop();
        ActivityMain main = AppStart.launch();
        View state = main.findViewById(R.id.sv_state);
        Catalog.waitFor(() -> AppStart.visibleTexts(state).contains(main.getString(R.string.error)));
        // A new server on the same port is assigned to the field, so the refresh reaches it and
        // stopServer stops it.
        server = Catalog.start();
        findText(state, main.getString(R.string.refresh)).performClick();
        rows(main);
        // Once the rows load, the state view is hidden.
        assertEquals(View.GONE, state.getVisibility());
    }

    @Test
    public void aPostOpensThePostScreenAndAsksForTheInterstitial() {
        ActivityMain main = AppStart.launch();
        RecyclerView strip = rows(main).getChildAt(0).findViewById(R.id.rv_posts);
        // The event count is noted before the tap so only events from the tap are checked.
        int events = YandexMetrica.events.size();
        strip.getChildAt(0).findViewById(R.id.v_click).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityPost.class.getName(), started.getComponent().getClassName());
        // The first post of the mods row has id 113.
        assertEquals("113", new Gson().fromJson(started.getStringExtra("post"), Post.class).id);
        assertTrue(YandexMetrica.events.subList(events, YandexMetrica.events.size()).toString().contains("Interstitial"));
    }

    @Test
    public void viewAllOpensTheCategoryScreen() {
        ActivityMain main = AppStart.launch();
        rows(main).getChildAt(0).findViewById(R.id.tv_view_all).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityCategory.class.getName(), started.getComponent().getClassName());
        // The category passes as JSON in the "category" extra; its imageUrl must be "mods".
        assertEquals("mods", new Gson().fromJson(started.getStringExtra("category"), Category.class).imageUrl);
    }

    @Test
    public void theSearchItemOpensSearch() {
        ActivityMain main = AppStart.launch();
        androidx.appcompat.widget.Toolbar toolbar = main.findViewById(R.id.tb_toolbar);
        // performIdentifierAction returns true only when the menu item was handled; the switch to
        // the search tab is then awaited.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.search, 0));
        Catalog.waitFor(() -> AppTest.currentTab(main) instanceof FragmentSearch);
    }

    private static View findText(View root, String text) {
        // A depth-first search that returns the first TextView whose text equals text, or null if
        // there is none; contentEquals compares against the CharSequence without converting it.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
