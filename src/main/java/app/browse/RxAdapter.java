/*
 * Adapts a Kotlin function to an RxJava Function or Consumer; kind picks the type that apply casts
 * the result to.
 */
package app.browse;

import app.catalog.Subcategory;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import dc.Intrinsics;

public final class RxAdapter implements Function, Consumer {

    public final int kind;
    public final Function1 fn;

    public RxAdapter(int argCount, Function1 function1) {
        this.kind = argCount;
        this.fn = function1;
    }

    @Override
    public final Object apply(Object object) {
        // Kind 0 expects a Boolean and any other kind a Subcategory. The casts leave the value
        // unchanged and only fail on another type; a null result passes either cast.
        switch (this.kind) {
            case 0:
                Function1 nestedFn = this.fn;
                Intrinsics.f("$tmp0", nestedFn);
                return ((Boolean) nestedFn.invoke(object));
            default:
                Function1 key = this.fn;
                Intrinsics.f("$tmp0", key);
                return (Subcategory) key.invoke(object);
        }
    }

    @Override
    public final void accept(Object object) {
        Intrinsics.f("$tmp0", this.fn);
        this.fn.invoke(object);
    }

}
