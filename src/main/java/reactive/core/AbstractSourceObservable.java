/*
 * Base for sources that implement subscribeActual. subscribe forwards to it; any failure other
 * than a NullPointerException is reported to the global RxJava error hook, then rethrown as a
 * NullPointerException whose cause is the original.
 */
package reactive.core;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import emitters.SourceOperator;

public abstract class AbstractSourceObservable<T> implements EmitterSource<T> {
    public abstract void subscribeActual(SourceOperator.OperatorObserver.Emitter emitter);
	@Override
	public final void subscribe(SourceOperator.OperatorObserver.Emitter observer) {
		try {
			subscribeActual(observer);
		} catch (NullPointerException e) {
            // A NullPointerException is rethrown unchanged and not sent to the error hook.
            throw e;
		} catch (Throwable e) {
			RxJavaPlugins.onError(e);

			NullPointerException npe = new NullPointerException("subscribeActual failed");
			npe.initCause(e);
			throw npe;
		}
	}

}
