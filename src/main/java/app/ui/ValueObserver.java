/*
 * A LiveData Observer that hands every value to the given ProgressUpdater, so each emitted Integer
 * becomes the download button's progress.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ValueObserver implements Observer {
    public final Function1 callback;

    public ValueObserver(final ProgressUpdater progressUpdater) {
        this.callback = progressUpdater;
    }

    @Override public void onChanged(Object obj) {
        Function1 function1 = this.callback;
        dc.i_2.f("$tmp0", function1);
        function1.invoke(obj);
    }
}
