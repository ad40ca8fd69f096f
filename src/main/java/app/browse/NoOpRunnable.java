package app.browse;

import functional.callbacks.Action;

public final class NoOpRunnable implements Action {
    @Override
    public final void run() {
    }
}
