/*
 * Wraps a Kotlin Function1 for RxJava: apply forwards its argument and returns the result cast to
 * ObservableSource, and accept forwards its argument and discards the result.
 */
package app.browse;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

import io.reactivex.ObservableSource;

/**
 * Adapter whose apply always casts to ObservableSource; both kind branches are the same.
 */
public final class ResultAdapter implements Function, Consumer {
    /**
     * Read only by apply's switch, so its value has no effect on behavior.
     */
    public final int kind;
    public final Function1 function;

    public ResultAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object p1) {
        switch (this.kind) {
            case 0:
                dc.i_2.f("$tmp0", this.function);
                return (ObservableSource) this.function.invoke(p1);
            default:
                dc.i_2.f("$tmp0", this.function);
                return (ObservableSource) this.function.invoke(p1);
        }
    }

    @Override
    public final void accept(Object p1) {
        dc.i_2.f("$tmp0", this.function);
        // The return value of the wrapped function is ignored.
        this.function.invoke(p1);
    }
}
