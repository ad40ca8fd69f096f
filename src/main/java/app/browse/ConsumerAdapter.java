/*
 * Wraps a Kotlin Function1 so it can be handed to RxJava as a Consumer, or as a Function whose
 * result is an ObservableSource. Both methods pass their argument straight to the wrapped
 * function.
 */
package app.browse;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import io.reactivex.ObservableSource;

/**
 * Adapter whose accept does the same for every kind; apply casts to ObservableSource.
 */
public final class ConsumerAdapter implements Consumer, Function {
    /**
     * Only read in accept, where both branches run the same code.
     */
    public final int kind;
    public final Function1 function;

    public ConsumerAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object p1) {
        switch (this.kind) {
            case 0:
                dc.i_2.f("$tmp0", this.function);
                this.function.invoke(p1);
                return;
            default:
                dc.i_2.f("$tmp0", this.function);
                this.function.invoke(p1);
                return;
        }
    }

    @Override
    public final Object apply(Object p1) {
        dc.i_2.f("$tmp0", this.function);
        // A non-null result of another type throws ClassCastException; null is returned unchanged.
        return (ObservableSource) this.function.invoke(p1);
    }
}
