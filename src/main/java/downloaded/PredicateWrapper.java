/*
 * Adapts a Kotlin Function1 to RxJava as a Function or a Predicate; CategoriesController uses it
 * as the flatMap function around DownloadCategoryMapper.
 */
package downloaded;

import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;
import dc.Intrinsics;

public final class PredicateWrapper implements Function, Predicate {
    public final Function1 function;

    public PredicateWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function = this.function;
        Intrinsics.f("$tmp0", function);
        // apply expects a ObservableSource result and test expects a Boolean. Any other return type fails
        // with ClassCastException.
        return (ObservableSource) function.invoke(obj);
    }

    @Override
    public final boolean test(Object obj) {
        Function1 function = this.function;
        Intrinsics.f("$tmp0", function);
        // Only used as a Predicate when the wrapped function returns Boolean.
        return ((Boolean) function.invoke(obj)).booleanValue();
    }
}
