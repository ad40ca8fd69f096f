package app.browse;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;
import io.reactivex.ObservableSource;

import java.util.List;

/**
 * Adapter that also serves as a Predicate; test unboxes the result, so a null or non-Boolean result
 * throws.
 */
public final class ListPredicateAdapter implements Function, Consumer, Predicate {
    public final int kind;
    public final Function1 function;

    public ListPredicateAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object p1) {
        // kind 0 expects a List result, any other kind expects ObservableSource.
        switch (this.kind) {
            case 0:
                dc.i_2.f("$tmp0", this.function);
                return (List) this.function.invoke(p1);
            default:
                dc.i_2.f("$tmp0", this.function);
                return (ObservableSource) this.function.invoke(p1);
        }
    }

    @Override
    public final void accept(Object p1) {
        dc.i_2.f("$tmp0", this.function);
        this.function.invoke(p1);
    }

    @Override
    public final boolean test(Object p1) {
        dc.i_2.f("$tmp0", this.function);
        return ((Boolean) this.function.invoke(p1)).booleanValue();
    }
}
