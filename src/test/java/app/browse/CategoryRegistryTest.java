/*
 * Checks CategoryRegistry paging against a local catalog server. A load made while the server is
 * down must fail without advancing totalCount. After a restart the first page arrives, and a
 * follow-up loadMoreIfNeeded adds nothing. Each test gets a new server and an emptied registry.
 */
package app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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
        // Clearing the static registry keeps a category loaded by one test out of the next.
        CategoryRegistry.categories.clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void rollsAFailedPageBackAndStopsAtTheEnd() {
        CategoryPosts maps = CategoryRegistry.getCategory("maps");
        // With the server stopped, the next load must fail.
        server.stop();
        assertNotNull(Catalog.error(maps.loadPosts()));
        assertEquals(0, maps.totalCount);
        server = Catalog.start();
        // The first emitted page has four posts, and only this successful load moves totalCount
        // from 0 to 1.
        assertEquals(4, ((List<Post>) Catalog.values(maps.loadPosts()).get(0)).size());
        assertEquals(1, maps.totalCount);
        // a category with fewer than five posts loads more only while the server has more
        assertEquals(Integer.valueOf(0), Catalog.values(maps.loadMoreIfNeeded()).get(0));
        assertEquals(1, maps.totalCount);
    }
}
