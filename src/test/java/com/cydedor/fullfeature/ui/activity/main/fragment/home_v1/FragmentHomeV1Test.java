package com.cydedor.fullfeature.ui.activity.main.fragment.home_v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.CategoryRegistry;
import app.catalog.Post;
import app.catalog.Subcategory;
import catalog.CatalogServer;

import com.cydedor.fullfeature.AppStart;
import com.cydedor.fullfeature.AppTest;
import com.cydedor.fullfeature.Catalog;
import com.cydedor.fullfeature.ui.activity.main.ActivityMain;
import com.cydedor.fullfeature.ui.activity.main.fragment.search.FragmentSearch;
import com.cydedor.fullfeature.ui.activity.post.ActivityPost;
import com.cydedor.fullfeature.ui.view.TabLayoutCategories;
import com.cydedor.fullfeature.ui.view.TabLayoutSubcategories;
import com.google.gson.Gson;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FragmentHomeV1Test {
    private CatalogServer server;
    private ActivityMain main;
    private RecyclerView posts;

    @Before
    public void openTab() {
        CategoryRegistry.categories.clear();
        server = Catalog.start();
        main = AppStart.launch();
        AppTest.openTab(main, R.id.fragmentHomeV1);
        assertTrue(AppTest.currentTab(main) instanceof FragmentHomeV1);
        posts = main.findViewById(R.id.rv_posts);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The titles of the posts the list holds, once it shows the given number. */
    private List<String> titles(int count) {
        Catalog.waitFor(() -> posts.getVisibility() == View.VISIBLE && posts.getAdapter().getItemCount() == count);
        List<String> titles = new ArrayList<>();
        for (Object item : ((FragmentHomeV1) AppTest.currentTab(main)).postsPresenter.items) {
            titles.add(((Post) item).title);
        }
        return titles;
    }

    @Test
    public void pickingACategoryShowsAllFirstThenItsSubcategoriesAndItsPosts() {
        // the first category opens on its own, with its first page of 10 of 14 posts
        assertEquals(10, titles(10).size());
        TabLayoutCategories categories = main.findViewById(R.id.tl_categories);
        categories.getTabAt(5).select();
        TabLayoutSubcategories subcategories = main.findViewById(R.id.tl_subcategories);
        assertEquals(4, subcategories.getTabCount());
        Subcategory all = (Subcategory) subcategories.getTabAt(0).getTag();
        assertEquals(main.getString(R.string.fr_home_subcategory_all), all.name);
        assertEquals("skins", all.postRef);
        assertEquals("Heroes", subcategories.getTabAt(2).getText().toString());
        assertEquals(4, titles(4).size());
        assertTrue(titles(4).contains("Robot Skin"));
        // a tag narrows the category to its posts, also after a switch away before the answer came
        subcategories.getTabAt(2).select();
        subcategories.getTabAt(3).select();
        subcategories.getTabAt(2).select();
        assertEquals(List.of("Knight Skin", "Ninja Skin"), titles(2));
        subcategories.getTabAt(3).select();
        assertEquals(List.of("Zombie Girl Skin"), titles(1));
    }

    @Test
    public void scrollingLoadsTheNextPageAndAPostOpensThePostScreen() {
        titles(10);
        posts.scrollBy(0, 10_000);
        assertEquals(14, titles(14).size());
        posts.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        TextView title = posts.getChildAt(0).findViewById(R.id.tv_title);
        posts.getChildAt(0).findViewById(R.id.btn_open).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityPost.class.getName(), started.getComponent().getClassName());
        Post post = new Gson().fromJson(started.getStringExtra("post"), Post.class);
        assertEquals(title.getText().toString(), post.title);
        assertEquals("Mods", post.coverPath);
    }

    @Test
    public void theSearchItemOpensSearch() {
        Toolbar toolbar = main.findViewById(R.id.tb_toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.search, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(AppTest.currentTab(main) instanceof FragmentSearch);
    }
}
