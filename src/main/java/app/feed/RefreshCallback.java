/*
 * Result handler for a full refresh that clears the loading flag, then either shows the no-data
 * state or replaces the feed's items with the new list.
 */
package app.feed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import kotlin.Unit;

public final class RefreshCallback extends Lambda implements Function1 {
    public final HomePostsController feed;

    public RefreshCallback(HomePostsController feed) {
        super(1);
        this.feed = feed;
    }

    @Override
    public final Object invoke(Object obj) {
        java.util.List list = (java.util.List) obj;
        HomePostsController homePostsController = feed;
        homePostsController.loading = false;
        // An empty result leaves the old items in place and only changes the fragment's state.
        if (list.isEmpty()) {
            homePostsController.fragment.showNoData();
        } else if (!list.isEmpty()) {
            // Clearing first makes this a replacement rather than an append, and scrolling to
            // position 0 brings the new first post into view.
            homePostsController.items.clear();
            homePostsController.addItems(list);
            homePostsController.fragment.showContent();
            homePostsController.layoutManager.scrollToPosition(0);
        }
        return Unit.INSTANCE;
    }
}
