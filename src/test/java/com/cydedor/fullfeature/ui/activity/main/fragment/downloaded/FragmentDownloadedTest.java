/*
 * Checks the Downloaded tab of the main screen against the local catalog server and the app
 * database. A post fetched through the category registry is stored as a Download row directly
 * through the DAO. The tab must list that post under its category tab, open it with one
 * interstitial event, and return home through the toolbar's button. With nothing stored, the empty
 * state shows instead. The database is closed before and after each test, so each test starts with
 * an empty one.
 */
package com.cydedor.fullfeature.ui.activity.main.fragment.downloaded;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.CategoryRegistry;
import app.catalog.Download;
import app.catalog.Post;
import catalog.CatalogServer;

import com.cydedor.fullfeature.AppStart;
import com.cydedor.fullfeature.AppTest;
import com.cydedor.fullfeature.Catalog;
import com.cydedor.fullfeature.data.src.database.AppDatabase;
import com.cydedor.fullfeature.ui.activity.main.ActivityMain;
import com.cydedor.fullfeature.ui.activity.main.fragment.favourites.FragmentFavouritesTest;
import com.cydedor.fullfeature.ui.activity.main.fragment.home.FragmentHome;
import com.cydedor.fullfeature.ui.activity.post.ActivityPost;
import com.cydedor.fullfeature.ui.view.TabLayoutCategories;
import com.google.gson.Gson;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.yandex.metrica.YandexMetrica;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentDownloadedTest {
    private CatalogServer server;

    @Before
    public void start() {
        CategoryRegistry.categories.clear();
        server = Catalog.start();
        FragmentFavouritesTest.closeDatabase();
    }

    @After
    public void stop() {
        FragmentFavouritesTest.closeDatabase();
        server.stop();
    }

    @Test
    public void aDownloadShowsItsPostUnderItsCategory() {
        // Fetched from the server so the stored download carries the server's data for maps post
        // 201.
        Post tower = FragmentFavouritesTest.load("maps", "201");
        ActivityMain main = AppStart.launch();
        // Inserted after launch and before the tab opens, so the tab finds the row when it first
        // loads.
        AppDatabase.get().downloadDao().insert(new Download(tower, "201-1", "201", "tower.mcworld"));
        AppTest.openTab(main, R.id.fragmentDownloaded);
        TabLayoutCategories tabs = main.findViewById(R.id.tl_categories);
        RecyclerView list = main.findViewById(R.id.rv_posts);
        Catalog.waitFor(() -> FragmentFavouritesTest.titles(list).equals(List.of("Parkour Tower")));
        // Only a maps post is stored, so there is a single tab, labelled Maps.
        assertEquals(1, tabs.getTabCount());
        assertEquals("Maps", tabs.getTabAt(0).getText().toString());
        int events = YandexMetrica.events.size();
        list.getChildAt(0).findViewById(R.id.btn_open).performClick();
        // one interstitial for one opened post
        assertEquals(1, YandexMetrica.events.subList(events, YandexMetrica.events.size()).stream()
                .filter(event -> event.matches("Interstitial (Show|NotReady)")).count());
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityPost.class.getName(), started.getComponent().getClassName());
        // The post travels as JSON in the "post" extra; decoding it checks that id and coverPath
        // come through.
        Post opened = new Gson().fromJson(started.getStringExtra("post"), Post.class);
        assertEquals("201", opened.id);
        assertEquals("Maps", opened.coverPath);
        Toolbar toolbar = main.findViewById(R.id.tb_toolbar);
        // Every ImageButton child of the toolbar is clicked, which includes the toolbar's
        // navigation button without needing its id; the home tab must then be current.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        Catalog.waitFor(() -> AppTest.currentTab(main) instanceof FragmentHome);
    }

    @Test
    public void showsTheEmptyStateWithNothingDownloaded() {
        ActivityMain main = AppStart.launch();
        AppTest.openTab(main, R.id.fragmentDownloaded);
        assertTrue(AppTest.currentTab(main) instanceof FragmentDownloaded);
        View state = main.findViewById(R.id.sv_state);
        // With no rows, the state view shows the empty text and both the category tabs and the
        // list are hidden.
        Catalog.waitFor(() -> AppStart.visibleTexts(state).contains(main.getString(R.string.fr_favourites_empty)));
        assertEquals(View.GONE, main.findViewById(R.id.tl_categories).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rv_posts).getVisibility());
    }
}
