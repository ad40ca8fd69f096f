/*
 * Lets one stored object serve as an RxJava Function, an RxJava Consumer and a g4.b_2.a_2, so a
 * Kotlin lambda can be passed where those interfaces are expected. apply and accept forward their
 * argument to the target, and apply also casts the result. c takes a separate path through the
 * target's field i. Nothing changes after construction.
 */
package app.browse;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import io.reactivex.ObservableSource;

import java.util.List;

/**
 * Adapter for Function, Consumer and g4.b_2.a_2; target must be Function1 for apply/accept and e4.o_2 for
 * c.
 */
public final class CallableAdapter implements Function, Consumer, g4.b_2.a_2 {
    /**
     * Read only by apply; accept and c behave the same for every kind.
     */
    public final int kind;
    public final Object target;

    public CallableAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object p1) {
        // kind 0 casts to Integer, 1 to List, any other to ObservableSource.
        switch (this.kind) {
            case 0:
                {
                    Function1 function = (Function1) this.target;
                    dc.i_2.f("$tmp0", function);
                    return (Integer) function.invoke(p1);
                }
            case 1:
                {
                    Function1 function = (Function1) this.target;
                    dc.i_2.f("$tmp0", function);
                    return (List) function.invoke(p1);
                }
            default:
                {
                    Function1 function = (Function1) this.target;
                    dc.i_2.f("$tmp0", function);
                    // A non-null result of another type throws ClassCastException here; a null
                    // result is returned as null.
                    return (ObservableSource) function.invoke(p1);
                }
        }
    }

    @Override
    public final void accept(Object p1) {
        Function1 function = (Function1) this.target;
        dc.i_2.f("$tmp0", function);
        function.invoke(p1);
    }

    @Override
    public final Object c() {
        ((e4.o_2) this.target).i.a();
        // Always returns null, whatever the call above does.
        return null;
    }
}
