package app.ui;

import androidx.lifecycle.Observer;

import functional.arity.l_2;

/**
 * Forwards every LiveData change to callback unchanged, including null values.
 */
public final class FlowObserver implements Observer {
    public final l_2 callback;

    public FlowObserver(l_2 callback) {
        this.callback = callback;
    }

    @Override public void onChanged(Object obj) {
        l_2 function1 = this.callback;
        dc.i_2.f("$tmp0", function1);
        function1.invoke(obj);
    }
}
