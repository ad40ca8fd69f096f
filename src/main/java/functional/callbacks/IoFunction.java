/*
 * Maps one input to a result and may throw IOException.
 */
package functional.callbacks;

import java.io.IOException;

@FunctionalInterface
public interface IoFunction<T, R> {

    R apply(T input) throws IOException;

}
