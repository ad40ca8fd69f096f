/*
 * A single-method interface through which a holder exposes its current value.
 */
package app.state;

public interface ValueSource<T> {
    T getValue();
}
