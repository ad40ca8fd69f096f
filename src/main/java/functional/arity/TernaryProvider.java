/*
 * Has three parameter types and a result type, yet get takes no arguments and returns Object.
 */
package functional.arity;

public interface TernaryProvider<P1, P2, P3, R> {

    Object get();
}
