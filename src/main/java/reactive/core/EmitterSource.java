/*
 * Functional interface for a source that is handed an emitter through subscribe.
 */
package reactive.core;

import emitters.SourceOperator;

@FunctionalInterface
public interface EmitterSource<T> {

    void subscribe(SourceOperator.OperatorObserver.Emitter emitter);

}
