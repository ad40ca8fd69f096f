package app.feed;

import functional.arity.Function1;
import dc.Lambda;
import sb.Unit;

/**
 * Refresh error callback; sets loading to true and shows the error state.
 */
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
