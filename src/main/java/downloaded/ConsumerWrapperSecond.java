/*
 * Adapts a Kotlin Function1 to an RxJava Consumer; CategorySelectedListener uses it as the onError
 * consumer that passes stream failures to StackTraceErrorHandler.
 */
package downloaded;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import dc.Intrinsics;

public final class ConsumerWrapperSecond implements Consumer {
    public final int kind;
    public final Function1 function;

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

    public ConsumerWrapperSecond(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }
}
