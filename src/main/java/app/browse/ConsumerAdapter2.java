/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so that function handlers can be
 * passed to subscribe, as in cleanFiles and startDownload.
 */
package app.browse;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import dc.Intrinsics;

public final class ConsumerAdapter2 implements Consumer {

    public final int kind;
    public final Function1 fn;

    public ConsumerAdapter2(int i, Function1 function) {
        this.kind = i;
        this.fn = function;
    }

    @Override
    public final void accept(Object value) {
        // Every kind value, 0 or any other, takes the same path: the function runs on the value
        // and its result is dropped.
        switch (this.kind) {
            case 0:
                Intrinsics.f("$tmp0", this.fn);
                this.fn.invoke(value);
                return;
            default:
                Intrinsics.f("$tmp0", this.fn);
                this.fn.invoke(value);
                return;
        }
    }

}
