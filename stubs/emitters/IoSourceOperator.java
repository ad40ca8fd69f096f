// Stand-in: the same RxJava 3 Observable.create emitter, as the IOException-throwing source sees it.
package emitters;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class IoSourceOperator {
    public interface IoEmitter<T> extends ObservableEmitter<T> {
    }
}
