/*
 * Adapts a Kotlin Function1 to RxJava as a Consumer or a Function; CategoriesController uses it as
 * the onNext consumer that sends the filtered categories to CategoriesUiUpdater.
 */
package downloaded;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import app.catalog.Category;

import kotlin.jvm.functions.Function1;
import dc.Intrinsics;

public final class FunctionWrapper implements Consumer, Function {
    public final int kind;
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        Function1 function = this.function;
        Intrinsics.f("$tmp0", function);
        // apply ignores kind and casts the result to Category, so the wrapped function must return
        // a Category or ClassCastException follows.
        return (Category) function.invoke(obj);
    }

    @Override
    public final void accept(Object obj) {
        // Both branches make the same call, so kind does not change behaviour; the shown caller
        // passes 0.
        switch (this.kind) {
            case 0:
                Function1 function = this.function;
                Intrinsics.f("$tmp0", function);
                function.invoke(obj);
                return;
            default:
                Function1 function2 = this.function;
                Intrinsics.f("$tmp0", function2);
                function2.invoke(obj);
                return;
        }
    }

    public FunctionWrapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }
}
