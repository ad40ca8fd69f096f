/*
 * Adapts a Kotlin Function1 to an RxJava Function and casts the result according to kind: 0 casts
 * to ArrayList, and any other value casts to ObservableSource. HomeCategoriesController uses kind
 * 0 for its reordering map step.
 */
package app.home.categories;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class FunctionAdapter implements Function {
    /**
     * Set once in the constructor. Only the value 0 picks the ArrayList cast.
     */
    public final int kind;
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        // Kind 0 expects an ArrayList result, any other kind a ObservableSource; a wrong kind fails with a
        // ClassCastException.
        switch (this.kind) {
            case 0:
                Function1 f1 = this.function;
                dc.i_2.f("$tmp0", f1);
                return (ArrayList) f1.invoke(obj);
            default:
                Function1 f2 = this.function;
                dc.i_2.f("$tmp0", f2);
                return (ObservableSource) f2.invoke(obj);
        }
    }

    public FunctionAdapter(int i, Function1 f1) {
        this.kind = i;
        this.function = f1;
    }
}
