/*
 * A LiveData Observer that calls the Function1 given at construction with every value that
 * onChanged receives.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FlowObserver implements Observer {
    public final Function1 callback;

    public FlowObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override public void onChanged(Object obj) {
        Function1 function1 = this.callback;
        dc.i_2.f("$tmp0", function1);
        function1.invoke(obj);
    }
}
