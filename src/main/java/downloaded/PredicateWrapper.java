package downloaded;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PredicateWrapper implements cb.c_2, cb.d {
    public final Function1 function;

    public PredicateWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function = this.function;
        Intrinsics.f("$tmp0", function);
        // apply expects a za.i_2 result and test expects a Boolean. Any other return type fails
        // with ClassCastException.
        return (za.i_2) function.invoke(obj);
    }

    @Override
    public final boolean test(Object obj) {
        Function1 function = this.function;
        Intrinsics.f("$tmp0", function);
        return ((Boolean) function.invoke(obj)).booleanValue();
    }
}
