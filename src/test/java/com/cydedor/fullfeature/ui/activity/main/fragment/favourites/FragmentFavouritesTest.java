/*
 * Checks the Favourites tab and provides closeDatabase, load and titles, which the other
 * main-screen tests reuse. A favourite is made by building the post screen from a JSON intent and
 * clicking its toolbar favourite button, which writes to the app database. The tab groups the
 * stored posts into category tabs and lists the posts of the selected tab. Tapping a stored post
 * again removes it, and the list, the tabs and the empty state must follow.
 */
package com.cydedor.fullfeature.ui.activity.main.fragment.favourites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.browse.CategoryRegistry;
import app.catalog.Post;
import catalog.CatalogServer;

import com.cydedor.fullfeature.AppStart;
import com.cydedor.fullfeature.AppTest;
import com.cydedor.fullfeature.Catalog;
import com.cydedor.fullfeature.data.src.database.AppDatabase;
import com.cydedor.fullfeature.ui.activity.main.ActivityMain;
import com.cydedor.fullfeature.ui.activity.post.ActivityPost;
import com.cydedor.fullfeature.ui.view.TabLayoutCategories;
import com.google.gson.Gson;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FragmentFavouritesTest {
    private CatalogServer server;

    @Before
    public void start() {
        CategoryRegistry.categories.clear();
        server = Catalog.start();
        closeDatabase();
    }

    @After
    public void stop() {
        closeDatabase();
        server.stop();
    }

    /** The next test builds the database anew, in its own app's (empty) data folder. */
    public static void closeDatabase() {
        // Does nothing when no database is open, so it can run in both the before and after hooks.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    public static Post load(String category, String id) {
        // Catalog.values waits for the observable to finish, and its first emission is taken as
        // the category's post list, which the cast assumes. findFirst().get() throws when the id
        // is absent, failing the test.
        List<Post> posts = (List<Post>) Catalog.values(CategoryRegistry.getCategory(category).loadPosts()).get(0);
        return posts.stream().filter(post -> post.id.equals(id)).findFirst().get();
    }

    public static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // A hidden list yields no titles, so waiting for a title list also waits for the list to
        // be shown; only attached children are read.
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    /** Opens the post screen with a post from the server and taps its toolbar favourite. */
    private static void tapFavourite(Post post) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityPost.class)
                .putExtra("post", new Gson().toJson(post));
        // setup() takes the screen through its start-up callbacks before the favourite button is
        // clicked.
        Robolectric.buildActivity(ActivityPost.class, intent).setup().get().ui.ivToolbarFavourite.performClick();
    }

    @Test
    public void favouritesShowUnderTheirCategoryAndGoWhenUnmarked() {
        Post car = load("mods", "101");
        Post tower = load("maps", "201");
        ActivityMain main = AppStart.launch();
        tapFavourite(car);
        tapFavourite(tower);
        // Waits for the second favourite, post 201, to be written before opening the tab.
        Catalog.waitFor(() -> AppDatabase.instance.postDao().findById("201") != null);
        AppTest.openTab(main, R.id.fragmentFavourites);
        TabLayoutCategories tabs = main.findViewById(R.id.tl_categories);
        RecyclerView list = main.findViewById(R.id.rv_posts);
        // The first tab, Mods, is selected at first, so only Car Mod is listed.
        Catalog.waitFor(() -> tabs.getTabCount() == 2 && titles(list).equals(List.of("Car Mod")));
        assertEquals("Mods", tabs.getTabAt(0).getText().toString());
        assertEquals("Maps", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        Catalog.waitFor(() -> titles(list).equals(List.of("Parkour Tower")));
        list.getChildAt(0).findViewById(R.id.btn_open).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityPost.class.getName(), started.getComponent().getClassName());
        assertEquals("201", new Gson().fromJson(started.getStringExtra("post"), Post.class).id);

        // a stored favourite opens liked, so the tap takes it back
        tapFavourite(tower);
        // Removing the only maps favourite drops its tab, leaving one.
        Catalog.waitFor(() -> tabs.getTabCount() == 1 && titles(list).equals(List.of("Car Mod")));
        // Removing the last favourite empties the table, so the empty text shows and both tabs and
        // list are hidden.
        tapFavourite(car);
        View state = main.findViewById(R.id.sv_state);
        Catalog.waitFor(() -> AppStart.visibleTexts(state).contains(main.getString(R.string.fr_favourites_empty)));
        assertEquals(View.GONE, tabs.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void showsTheEmptyStateWithNoFavourites() {
        ActivityMain main = AppStart.launch();
        AppTest.openTab(main, R.id.fragmentFavourites);
        assertTrue(AppTest.currentTab(main) instanceof FragmentFavourites);
        View state = main.findViewById(R.id.sv_state);
        Catalog.waitFor(() -> AppStart.visibleTexts(state).contains(main.getString(R.string.fr_favourites_empty)));
        assertEquals(View.GONE, main.findViewById(R.id.tl_categories).getVisibility());
    }
}
