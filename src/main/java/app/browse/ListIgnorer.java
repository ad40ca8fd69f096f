/*
 * A shared one-argument function that takes a List, ignores it and returns sb.i_2.a; an argument
 * of another type throws ClassCastException.
 */
package app.browse;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListIgnorer extends Lambda implements Function1 {
    public static final ListIgnorer INSTANCE = new ListIgnorer();

    public ListIgnorer() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        List it = (List) p1;
        return sb.i_2.a;
    }
}
