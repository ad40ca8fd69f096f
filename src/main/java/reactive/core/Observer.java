package reactive.core;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Callbacks a stream delivers to: the subscription handle, items, completion and errors.
 */
public interface Observer<T> {

	void onSubscribe(Disposable d);

	void onComplete();

	void onNext(T tItem);

	void onError(Throwable e);


}
