// Stand-in: the marker kotlin-stdlib's ContinuationImpl stores once its intercepted continuation
// is released; hands on to kotlin.coroutines.jvm.internal.CompletedContinuation.
package app.coroutines;

import kotlin.coroutines.jvm.internal.CompletedContinuation;

public final class ContinuationMarkers {
    public static final Object RELEASED = CompletedContinuation.INSTANCE;
}
