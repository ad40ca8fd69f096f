package app.posts;

import functional.arity.NullaryFunction;
import kotlincore.Unit;
import kotlinjvm.Lambda;

/**
 * Shared stateless callback that does nothing and returns Unit.
 */
public final class NoOpAction extends Lambda implements NullaryFunction {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
