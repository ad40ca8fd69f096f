/*
 * Lambda target that takes one value and returns nothing.
 */
package functional.callbacks;

@FunctionalInterface
public interface ValueConsumer<T> {

    void accept(T v) ;

}
