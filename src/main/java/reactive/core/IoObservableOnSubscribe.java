/*
 * Functional interface like a subscribe callback that may throw IOException while feeding its
 * IoEmitter.
 */
package reactive.core;

import java.io.IOException;

import emitters.IoSourceOperator;

@FunctionalInterface
public interface IoObservableOnSubscribe<T> {
    void subscribe(IoSourceOperator.IoEmitter emitter) throws IOException;
}
