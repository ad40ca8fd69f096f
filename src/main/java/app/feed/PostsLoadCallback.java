/*
 * Success handler for a paged load that appends the delivered posts to the controller's feed.
 */
package app.feed;

import kotlin.jvm.functions.Function1;
import dc.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import kotlin.Unit;

public final class PostsLoadCallback extends Lambda implements Function1 {
    public final HomePostsController feed;

    public PostsLoadCallback(HomePostsController feed) {
        super(1);
        this.feed = feed;
    }

    @Override
    public final Object invoke(Object obj) {
        java.util.List list = (java.util.List) obj;
        HomePostsController homePostsController = feed;
        // The loading flag is cleared before addItems, so it is already false even if adding the
        // items throws.
        homePostsController.loading = false;
        Intrinsics.e("posts", list);
        homePostsController.addItems(list);
        return Unit.INSTANCE;
    }
}
