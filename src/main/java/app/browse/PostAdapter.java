/*
 * Wraps a Kotlin Function1 so it can act as an RxJava Consumer or as a Function returning an
 * ObservableSource. Both methods forward their argument unchanged to the wrapped function.
 */
package app.browse;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import io.reactivex.ObservableSource;

import com.cydedor.fullfeature.ui.activity.post.ActivityPost;

/**
 * Adapter whose apply always casts to ObservableSource; kind only matters in accept.
 */
public final class PostAdapter implements Consumer, Function {
    /**
     * Fixed at construction and read only in accept.
     */
    public final int kind;
    public final Function1 function;

    public PostAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object p1) {
        dc.i_2.f("$tmp0", this.function);
        // A non-null result that is not an ObservableSource throws ClassCastException.
        return (ObservableSource) this.function.invoke(p1);
    }

    @Override
    public final void accept(Object p1) {
        // All four branches call the wrapped function the same way, so accept behaves the same for
        // every kind.
        switch (this.kind) {
            case 0:
                dc.i_2.f("$tmp0", this.function);
                this.function.invoke(p1);
                return;
            case 1:
                dc.i_2.f("$tmp0", this.function);
                this.function.invoke(p1);
                return;
            case 3:
                int marker = ActivityPost.NO_FLAGS;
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
