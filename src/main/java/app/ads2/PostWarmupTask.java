package app.ads2;

import io.reactivex.functions.Action;

/**
 * Completion callback of the post screen's views counter: nothing to do.
 */
public final class PostWarmupTask implements Action {
    /**
     * Does nothing; the server's answer to the views counter is not used.
     */
    @Override
    public final void run() {
    }
}
