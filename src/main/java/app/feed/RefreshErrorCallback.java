/*
 * Error handler for a refresh that sets the controller's loading flag to true and then switches
 * the fragment to its error state.
 */
package app.feed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RefreshErrorCallback extends Lambda implements Function1 {
    public final HomePostsController feed;

    public RefreshErrorCallback(HomePostsController feed) {
        super(1);
        this.feed = feed;
    }

    @Override
    public final Object invoke(Object obj) {
        feed.loading = true;
        feed.fragment.showError();
        return Unit.INSTANCE;
    }
}
