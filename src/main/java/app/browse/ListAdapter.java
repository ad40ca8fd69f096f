/*
 * Wraps a Kotlin Function1 for use as an RxJava Function or Consumer. apply forwards its argument
 * and casts the result by kind, and accept forwards its argument and ignores the result; nothing
 * changes after construction.
 */
package app.browse;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.List;

public final class ListAdapter implements Function, Consumer {
    /**
     * Read by both methods but only changes the cast in apply.
     */
    public final int kind;
    public final Function1 function;

    public ListAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object p1) {
        // kind 0 expects a File[] result, any other kind a List; a non-null result of another type
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                dc.i_2.f("$tmp0", this.function);
                return (File[]) this.function.invoke(p1);
            default:
                dc.i_2.f("$tmp0", this.function);
                return (List) this.function.invoke(p1);
        }
    }

    @Override
    public final void accept(Object p1) {
        // All three branches run the same code, so kind has no effect here.
        switch (this.kind) {
            case 1:
                dc.i_2.f("$tmp0", this.function);
                this.function.invoke(p1);
                return;
            case 3:
                dc.i_2.f("$tmp0", this.function);
                this.function.invoke(p1);
                return;
            default:
                dc.i_2.f("$tmp0", this.function);
                this.function.invoke(p1);
                return;
        }
    }
}
