/*
 * A shared one-argument function that returns Boolean.TRUE for any Boolean or null argument; an
 * argument of any other type throws ClassCastException.
 */
package app.browse;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TrueFunction extends Lambda implements Function1 {
    public static final TrueFunction INSTANCE = new TrueFunction();

    public TrueFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Boolean it = (Boolean) p1;
        return Boolean.TRUE;
    }
}
