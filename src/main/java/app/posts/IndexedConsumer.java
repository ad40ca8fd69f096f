/*
 * Wraps a Kotlin Function1 as an RxJava Consumer so it can serve as a doOnNext action;
 * CategoryLoader builds one with kind 0 to store loaded posts on a subcategory.
 */
package app.posts;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class IndexedConsumer implements Consumer {
    public final int kind;
    public final Function1 action;

    @Override
    public final void accept(Object obj) {
        // Every value of kind, including values other than 0 and 1, ends in the same call: action
        // is invoked with the element and its result is discarded.
        switch (kind) {
            case 0:
                Function1 function1 = action;
                dc.i_2.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 1:
                Function1 function12 = action;
                dc.i_2.f("$tmp0", function12);
                function12.invoke(obj);
                return;
            default:
                Function1 function13 = action;
                dc.i_2.f("$tmp0", function13);
                function13.invoke(obj);
                return;
        }
    }

    public IndexedConsumer(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }
}
