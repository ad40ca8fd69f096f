/*
 * Chooses the post source for the stream: a list with entries is re-emitted unchanged through
 * Observable.just, while an empty one is replaced by loading the selected subcategory's posts from
 * CategoryRegistry.
 */
package app.feed;

import kotlin.jvm.functions.Function1;
import dc.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import app.browse.CategoryRegistry;
import app.browse.LikeStatusLogger;
import app.catalog.Subcategory;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.Observable;

public final class PostsSourceLoader extends Lambda implements Function1 {
    public final HomePostsController feed;

    public PostsSourceLoader(HomePostsController feed) {
        super(1);
        this.feed = feed;
    }

    @Override
    public final Object invoke(Object obj) {
        java.util.List list = (java.util.List) obj;
        Intrinsics.e("posts", list);
        if (!list.isEmpty()) {
            return Observable.just(list);
        }
        if (!list.isEmpty()) {
            throw new NoWhenBranchMatchedException();
        }
        LikeStatusLogger lock = CategoryRegistry.lock;
        // Only empty input reaches this point; the selected subcategory and its postRef each go
        // through Intrinsics.c before use, and the postRef is the key for the registry lookup.
        Subcategory subcategory = feed.selectedSubcategory;
        Intrinsics.c(subcategory);
        String postId = subcategory.postRef;
        Intrinsics.c(postId);
        return CategoryRegistry.getCategory(postId).loadPosts();
    }
}
