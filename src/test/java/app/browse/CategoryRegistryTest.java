package app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import api.ApiClient;
import app.catalog.Category;
import app.catalog.Post;
import catalog.CatalogServer;

import com.cydedor.fullfeature.Catalog;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryRegistryTest {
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

    @Test
    public void loadsTheCategoryList() {
        List<Category> categories = Catalog.values(CategoryRegistry.lock.getCategories()).get(0);
        assertEquals(6, categories.size());
        Category mods = categories.get(0);
        assertEquals("mods", mods.imageUrl);
        assertEquals("Popular", mods.subcategories.get(0).name);
        assertTrue(mods.subcategories.get(1).postRef.startsWith("http://127.0.0.1:8765/posts?"));
    }

    @Test
    public void pagesThroughACategoryToItsEnd() {
        CategoryPosts mods = CategoryRegistry.getCategory("mods");
        List<Post> first = (List<Post>) Catalog.values(mods.loadPosts()).get(0);
        assertEquals(10, first.size());
        assertEquals("mods", first.get(0).iconPath);
        assertTrue(mods.hasMore);
        List<Post> second = (List<Post>) Catalog.values(mods.loadPosts()).get(0);
        assertEquals(4, second.size());
        assertFalse(mods.hasMore);
        assertEquals(14, mods.posts.size());
        assertEquals(2, mods.totalCount);
        // a category with fewer than five posts loads more only while the server has more
        assertEquals(Integer.valueOf(0), Catalog.values(mods.loadMoreIfNeeded()).get(0));
    }

    @Test
    public void loadsASubcategoryAddress() {
        String vehicles = "http://127.0.0.1:8765/posts?category=mods&tag=vehicles";
        List<Post> posts = (List<Post>) Catalog.values(CategoryRegistry.getCategory(vehicles).loadPosts()).get(0);
        assertEquals(3, posts.size());
        assertEquals("Car Mod", posts.get(0).title);
    }

    @Test
    public void rollsThePageBackWhenAPageFails() {
        CategoryPosts maps = CategoryRegistry.getCategory("maps");
        server.stop();
        assertNotNull(Catalog.error(maps.loadPosts()));
        assertEquals(0, maps.totalCount);
        server = Catalog.start();
        assertEquals(4, ((List<Post>) Catalog.values(maps.loadPosts()).get(0)).size());
        assertEquals(1, maps.totalCount);
    }

    @Test
    public void aCounterCallCounts() {
        int before = server.count("101", "views");
        Catalog.values(ApiClient.ApiClientHolder.getInstance().incrementField("101", "views", "key"));
        assertEquals(before + 1, server.count("101", "views"));
    }
}
