/*
 * Lambda target that produces a value of type T without input.
 */
package functional.callbacks;

@FunctionalInterface
public interface ValueSupplier<T> {

    T get();
}
