/*
 * toObservable works only when the instance is a SingleToObservable; any other subclass gets a
 * ClassCastException.
 */
package reactive.core;

import io.reactivex.rxjava3.core.Observable;

import operators.SingleToObservable;

public abstract class ConvertibleSingle<T> {

    public final Observable<T> toObservable() {
        final SingleToObservable singleToObservable = (SingleToObservable) this;
        return singleToObservable.asObservable();
    }

}
