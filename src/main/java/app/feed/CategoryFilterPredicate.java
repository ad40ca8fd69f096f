/*
 * Per-post predicate for the home feed filter that returns Boolean.TRUE when the post belongs to
 * the controller's selected subcategory and Boolean.FALSE otherwise.
 */
package app.feed;

import kotlin.jvm.functions.Function1;
import dc.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Iterator;
import app.catalog.Post;
import app.catalog.Subcategory;

public final class CategoryFilterPredicate extends Lambda implements Function1 {
    public final HomePostsController feed;

    public CategoryFilterPredicate(HomePostsController feed) {
        super(1);
        this.feed = feed;
    }

    @Override
    public final Object invoke(Object obj) {
        Post entity = (Post) obj;
        boolean isAll = false;
        Subcategory subcategory = feed.selectedSubcategory;
        // A selected subcategory with id -195426 lets every post pass without looking at its
        // categories; a null selection does not take this path.
        if (subcategory != null && subcategory.id == -195426) {
            isAll = true;
        }
        if (!isAll) {
            Iterator<Post.PostCategory> it = entity.categories.iterator();
            String postId;
            Subcategory subcategory2;
            // Passes when any of the post's categories matches the selected subcategory
            do {
                // A post with no categories, or with none that match, ends here as FALSE.
                if (!it.hasNext()) {
                    return Boolean.FALSE;
                }
                postId = it.next().postId;
                // selectedSubcategory is read again on each pass rather than cached, and with no
                // selection null is used as the value to compare against.
                subcategory2 = feed.selectedSubcategory;
            } while (!Intrinsics.a(postId, subcategory2 != null ? subcategory2.postRef : null));
        }
        return Boolean.TRUE;
    }
}
