package reactive.core;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Callbacks for a source that reports a success value, a completion or an error, plus a
 * subscription handle.
 */
public interface ResultObserver<T> {

    void onSubscribe(Disposable d);

    void onSuccess(T value);

    void onError(Throwable e);

    void onComplete();

}
