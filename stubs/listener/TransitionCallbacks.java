// Stand-in for StfalconImageViewer (not served): the TransitionListener its internal
// Transition.addListener(onEnd, onResume, onPause, onCancel, onStart) helper builds; each callback
// may be null.
package listener;

import androidx.transition.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransitionCallbacks implements Transition.TransitionListener {
    private final Function1<? super Transition, Unit> onEnd, onResume, onPause, onCancel, onStart;

    public TransitionCallbacks(Function1<? super Transition, Unit> onEnd, Function1<? super Transition, Unit> onResume,
                               Function1<? super Transition, Unit> onPause, Function1<? super Transition, Unit> onCancel,
                               Function1<? super Transition, Unit> onStart) {
        this.onEnd = onEnd;
        this.onResume = onResume;
        this.onPause = onPause;
        this.onCancel = onCancel;
        this.onStart = onStart;
    }

    private static void call(Function1<? super Transition, Unit> callback, Transition transition) {
        if (callback != null) {
            callback.invoke(transition);
        }
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        call(onEnd, transition);
    }

    @Override
    public void onTransitionResume(Transition transition) {
        call(onResume, transition);
    }

    @Override
    public void onTransitionPause(Transition transition) {
        call(onPause, transition);
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        call(onCancel, transition);
    }

    @Override
    public void onTransitionStart(Transition transition) {
        call(onStart, transition);
    }
}
