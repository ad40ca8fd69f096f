/*
 * Base for continuations that carry a coroutine context and can release an intercepted form of
 * themselves. The context is either passed in or taken from the completion continuation. When
 * there is no completion it stays null, and getContext then fails its non-null check.
 * releaseIntercepted returns any cached intercepted continuation to the context's
 * ContinuationInterceptor and then replaces it with CompletedContinuation.INSTANCE.
 */
package app.coroutines;

import runtime.KotlinIntrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    public final CoroutineContext _context;
    /**
     * Transient, so it is left out of Java serialization.
     */
    public transient Continuation<Object> intercepted;

    public ContinuationImpl(Continuation<Object> completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }


    public ContinuationImpl(Continuation<Object> completion, CoroutineContext context) {
        super(completion);
        this._context = context;
    }

    @Override
    public final CoroutineContext getContext() {
        CoroutineContext context = this._context;
        KotlinIntrinsics.checkNotNull(context);
        return context;
    }

    // Hands an intercepted continuation back to the context's interceptor and marks it released.
    @Override
    public final void releaseIntercepted() {
        Continuation<Object> current = this.intercepted;
        // Nothing is released when no intercepted form was cached or when the cached one is this
        // object.
        if (current != null && current != (Continuation) this) {
            CoroutineContext context = this.getContext();
            KotlinIntrinsics.checkNotNull(context);
            CoroutineContext.Element interceptor = context.get(ContinuationInterceptor.Key);
            // A cached intercepted continuation implies an interceptor in the context; its absence
            // fails this check.
            KotlinIntrinsics.checkNotNull(interceptor);
            ((ContinuationInterceptor) interceptor).releaseInterceptedContinuation(current);
        }

        // Set even when nothing was released, so a later call finds no continuation to hand back.
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
