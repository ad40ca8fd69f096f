package com.cydedor.fullfeature.ui.activity.main.fragment.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.browse.CategoryRegistry;
import app.catalog.Post;
import catalog.CatalogServer;

import com.cydedor.fullfeature.AppStart;
import com.cydedor.fullfeature.AppTest;
import com.cydedor.fullfeature.Catalog;
import com.cydedor.fullfeature.ui.activity.main.ActivityMain;
import com.cydedor.fullfeature.ui.activity.post.ActivityPost;
import com.cydedor.fullfeature.ui.view.TabLayoutSubcategories;
import com.google.gson.Gson;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FragmentSearchTest {
    private final TestScheduler clock = new TestScheduler();
    private CatalogServer server;
    private ActivityMain main;
    private EditText input;
    private RecyclerView posts;

    @Before
    public void openSearch() {
        CategoryRegistry.categories.clear();
        // the query's pause runs on this clock
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        server = Catalog.start();
        main = AppStart.launch();
        AppTest.openTab(main, R.id.fragmentSearch);
        input = main.findViewById(R.id.et_input);
        posts = main.findViewById(R.id.rv_posts);
    }

    @After
    public void stop() {
        server.stop();
        RxJavaPlugins.reset();
    }

    /** The titles of the results, once the list shows the given number. */
    private List<String> titles(int count) {
        Catalog.waitFor(() -> posts.getVisibility() == View.VISIBLE && posts.getAdapter().getItemCount() == count);
        List<String> titles = new ArrayList<>();
        for (Post post : ((FragmentSearch) AppTest.currentTab(main)).postsPresenter.posts) {
            titles.add(post.title);
        }
        return titles;
    }

    private void type(String text) {
        input.setText(text);
        ShadowLooper.idleMainLooper();
    }

    private void pause() {
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
    }

    @Test
    public void aQueryFiltersThePostsOnlyAfterThePause() {
        assertEquals(10, titles(10).size());
        // keys typed 0.2 s apart: the text has not rested yet
        type("SW");
        clock.advanceTimeBy(200, TimeUnit.MILLISECONDS);
        type("SWORD");
        clock.advanceTimeBy(200, TimeUnit.MILLISECONDS);
        assertEquals("not before the text rests", 10, titles(10).size());
        pause();
        assertEquals(List.of("Dragon Sword"), titles(1));
        // a query no post matches, through all pages, shows the no-data state
        type("nothing like it");
        pause();
        Catalog.waitFor(() -> AppStart.visibleTexts(main.findViewById(R.id.sv_state)).contains(main.getString(R.string.no_data)));
        assertEquals(View.GONE, posts.getVisibility());
        // the cancel icon empties the query: every post loaded so far
        main.findViewById(R.id.iv_cancel).performClick();
        assertEquals("", input.getText().toString());
        pause();
        assertEquals(14, titles(14).size());
    }

    @Test
    public void aSubcategoryNarrowsTheResultsAndResultsPageOnScroll() {
        titles(10);
        posts.scrollBy(0, 10_000);
        assertEquals(14, titles(14).size());
        TabLayoutSubcategories subcategories = main.findViewById(R.id.tl_subcategories);
        subcategories.getTabAt(3).select();
        assertEquals(List.of("Dragon Sword", "Laser Gun", "Crossbow Plus"), titles(3));
        type("gun");
        pause();
        assertEquals(List.of("Laser Gun"), titles(1));
        posts.getChildAt(0).findViewById(R.id.btn_open).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityPost.class.getName(), started.getComponent().getClassName());
        assertEquals("Laser Gun", new Gson().fromJson(started.getStringExtra("post"), Post.class).title);
        assertTrue(subcategories.getTabAt(3).isSelected());
    }
}
