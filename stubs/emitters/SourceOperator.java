// Stand-in: the emitter RxJava 3's Observable.create hands to its source (ObservableCreate's
// package-private CreateEmitter), under the name the code uses.
package emitters;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class SourceOperator {
    public static final class OperatorObserver {
        public interface Emitter<T> extends ObservableEmitter<T> {
        }
    }
}
