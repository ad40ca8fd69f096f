package app.posts;

import functional.arity.NullaryFunction;
import kotlincore.Unit;
import kotlinjvm.Lambda;

/**
 * Shared stateless callback that does nothing and returns Unit.
 */
public final class NoOpCallback extends Lambda implements NullaryFunction {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
