package app.browse;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

import java.io.File;

/**
 * Wraps a Function1 so it can be used as Function or Consumer; apply casts the result to File and throws
 * ClassCastException for anything else.
 */
public final class FunctionAdapter implements Function, Consumer {
    public final int kind;
    public final Function1 function;

    public FunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object p1) {
        dc.i_2.f("$tmp0", this.function);
        return (File) this.function.invoke(p1);
    }

    /**
     * kind does not change behaviour here; each branch only calls the function.
     */
    @Override
    public final void accept(Object p1) {
        // every variant forwards to the wrapped function
        switch (this.kind) {
            case 1:
                dc.i_2.f("$tmp0", this.function);
                this.function.invoke(p1);
                return;
            case 2:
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
