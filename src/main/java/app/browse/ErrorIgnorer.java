/*
 * A shared one-argument function that takes a Throwable, does nothing with it and returns
 * sb.i_2.a, so any error handed to it is dropped silently.
 */
package app.browse;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ErrorIgnorer extends Lambda implements Function1 {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    public ErrorIgnorer() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable it = (Throwable) p1;
        return sb.i_2.a;
    }
}
