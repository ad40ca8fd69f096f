/*
 * Error handler for a paged load that clears the controller's loading flag and drops the error
 * without showing anything to the user.
 */
package app.feed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LoadErrorCallback extends Lambda implements Function1 {
    public final HomePostsController feed;

    public LoadErrorCallback(HomePostsController feed) {
        super(1);
        this.feed = feed;
    }

    @Override
    public final Object invoke(Object obj) {
        feed.loading = false;
        return Unit.INSTANCE;
    }
}
