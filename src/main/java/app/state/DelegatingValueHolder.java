/*
 * Forwards getValue to the StateHolder given at construction and returns whatever that holder
 * reports.
 */
package app.state;

public final class DelegatingValueHolder<T> implements ValueSource<T> {
    public final ValueSource<T> delegate;

    public DelegatingValueHolder(final StateHolder stateHolder) {
        this.delegate = stateHolder;
    }

    @Override public final T getValue() {
        return this.delegate.getValue();
    }
}
