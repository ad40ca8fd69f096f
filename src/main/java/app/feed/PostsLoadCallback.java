package app.feed;

import functional.arity.Function1;
import dc.Intrinsics;
import dc.Lambda;
import java.util.List;
import sb.Unit;

/**
 * Success callback for loading more posts; clears the loading flag and appends the posts.
 */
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
        // Cleared first so another page can be requested even if appending fails.
        homePostsController.loading = false;
        Intrinsics.e("posts", list);
        HomePostsController.addItems(homePostsController, list);
        return Unit.INSTANCE;
    }
}
