/*
 * Lambda target that tests one value, returning true or false.
 */
package functional.callbacks;

@FunctionalInterface
public interface ValuePredicate<T> {

    boolean test(T v);

}
