/*
 * Produces a result from invoke without taking any arguments.
 */
package functional.arity;

public interface NullaryFunction<R> {

    R invoke();

}
