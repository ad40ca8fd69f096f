// Stand-in: RxJava 3's FuseToObservable (a Single that can hand out its Observable form directly)
// under the name the code uses.
package operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.fuseable.FuseToObservable;

public interface SingleToObservable<T> extends FuseToObservable<T> {
    default Observable<T> asObservable() {
        return fuseToObservable();
    }
}
