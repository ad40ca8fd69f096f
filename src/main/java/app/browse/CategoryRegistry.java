/*
 * Keeps a process-wide map from category name to CategoryPosts and adjusts the likes string of
 * posts held in those lists. getCategory creates each entry on first lookup, and the two adjust
 * methods scan every category for a matching post id. The map is a single static HashMap, so all
 * callers share one set of lists.
 */
package app.browse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.catalog.Post;

public final class CategoryRegistry {
    public static final LikeStatusLogger lock = new LikeStatusLogger();

    /**
     * Keyed by category string; entries are added only by getCategory and never removed here.
     */
    public static final HashMap<String, CategoryPosts> categories = new HashMap<>();

    public static void decrementDownloads(String postId) {
        dc.i_2.f("postId", postId);
        Iterator it = categories.entrySet().iterator();
        while (it.hasNext()) {
            for (Post post : (ArrayList<Post>) ((CategoryPosts) ((Map.Entry) it.next()).getValue()).posts) {
                if (dc.i_2.a(post.id, postId)) {
                    // An unparsable or null likes string counts as 0, so "abc" becomes "1" after
                    // incrementDownloads and "-1" after decrementDownloads.
                    int likes = 0;
                    try {
                        likes = Integer.parseInt(post.likes);
                    } catch (Exception e) {
                    }
                    post.likes = String.valueOf(likes - 1);
                    // break leaves only the inner loop, so a post listed in two categories is
                    // changed once in each, twice in all.
                    break;
                }
            }
        }
    }

    public static void incrementDownloads(String postId) {
        dc.i_2.f("postId", postId);
        Iterator it = categories.entrySet().iterator();
        while (it.hasNext()) {
            for (Post post : (ArrayList<Post>) ((CategoryPosts) ((Map.Entry) it.next()).getValue()).posts) {
                if (dc.i_2.a(post.id, postId)) {
                    int likes = 0;
                    try {
                        likes = Integer.parseInt(post.likes);
                    } catch (Exception e) {
                    }
                    // "41" becomes "42"; a count of Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                    post.likes = String.valueOf(likes + 1);
                    break;
                }
            }
        }
    }

    public static CategoryPosts getCategory(String str) {
        dc.i_2.f("category", str);
        CategoryPosts categoryPosts = categories.get(str);
        // Repeated calls with the same name return the same instance, so changes to its posts are
        // seen by every caller.
        if (categoryPosts == null) {
            categoryPosts = new CategoryPosts(str);
            categories.put(str, categoryPosts);
        }
        return categoryPosts;
    }
}
