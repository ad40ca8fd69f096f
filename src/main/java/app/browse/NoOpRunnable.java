/*
 * An Action that does nothing, passed where subscribe needs a completion callback.
 */
package app.browse;

import io.reactivex.functions.Action;

public final class NoOpRunnable implements Action {
    @Override
    public final void run() {
    }
}
