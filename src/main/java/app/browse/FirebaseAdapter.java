/*
 * Bridges one stored object to RxJava Function and Consumer and to k8.a_2.a_3. apply and accept
 * forward to a wrapped Function1, with kind choosing how the apply result is cast. b instead
 * treats the target as an r7.c_2 and hands it the value of a k8.b_2 task, writing a debug log line
 * first when that level is enabled. Which methods may be called depends on the type given at
 * construction.
 */
package app.browse;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import io.reactivex.ObservableSource;

import android.util.Log;

import com.cydedor.fullfeature.ui.activity.post.ActivityPost;

import java.util.List;

/**
 * Adapter whose target is a Function1 for apply and accept, but an r7.c_2 for b; the kind chosen must
 * match the type passed in.
 */
public final class FirebaseAdapter implements Function, Consumer, k8.a_2.a_3 {
    /**
     * Set once; picks the cast in apply, while every branch of accept runs the same call.
     */
    public final int kind;
    public final Object target;

    public FirebaseAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object p1) {
        // kind 0 casts the result to List, every other kind to ObservableSource; a mismatched
        // non-null result throws ClassCastException.
        switch (this.kind) {
            case 0:
                {
                    Function1 function = (Function1) this.target;
                    dc.i_2.f("$tmp0", function);
                    return (List) function.invoke(p1);
                }
            default:
                {
                    Function1 function = (Function1) this.target;
                    dc.i_2.f("$tmp0", function);
                    return (ObservableSource) function.invoke(p1);
                }
        }
    }

    @Override
    public final void accept(Object p1) {
        switch (this.kind) {
            case 1:
                {
                    Function1 function = (Function1) this.target;
                    dc.i_2.f("$tmp0", function);
                    function.invoke(p1);
                    return;
                }
            case 3:
                {
                    Function1 function = (Function1) this.target;
                    int marker = ActivityPost.NO_FLAGS;
                    dc.i_2.f("$tmp0", function);
                    function.invoke(p1);
                    return;
                }
            default:
                {
                    Function1 function = (Function1) this.target;
                    dc.i_2.f("$tmp0", function);
                    function.invoke(p1);
                    return;
                }
        }
    }

    @Override
    public final void b(k8.b_2 task) {
        // Throws ClassCastException if this instance was built around a Function1.
        r7.c_2 crashlytics = (r7.c_2) this.target;
        crashlytics.getClass();
        // The message is written only when the FirebaseCrashlytics tag is loggable at debug level.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // task.get() must yield an r7.a_2 or null, otherwise the cast throws; the value is then
        // passed to crashlytics.b.set.
        crashlytics.b.set((r7.a_2) task.get());
    }
}
