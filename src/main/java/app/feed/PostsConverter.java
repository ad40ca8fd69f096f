/*
 * Mapping step in a post stream that hands the loaded list of posts to the controller's
 * categoryFilter and returns whatever that produces, so later stages see only the filtered value.
 */
package app.feed;

import kotlin.jvm.functions.Function1;
import dc.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class PostsConverter extends Lambda implements Function1 {
    public final HomePostsController feed;

    public PostsConverter(HomePostsController feed) {
        super(1);
        this.feed = feed;
    }

    @Override
    public final Object invoke(Object obj) {
        java.util.List list = (java.util.List) obj;
        HomePostsController homePostsController = feed;
        Intrinsics.e("posts", list);
        return homePostsController.categoryFilter(list);
    }
}
