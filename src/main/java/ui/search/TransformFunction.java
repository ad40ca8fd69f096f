/*
 * Adapts a Kotlin Function1 to an RxJava Function so it can be handed to operators that take one,
 * casting the function's result to the type the caller expects.
 */
package ui.search;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import io.reactivex.ObservableSource;

import com.cydedor.fullfeature.ui.activity.splash.ActivitySplash;

import java.util.List;

public final class TransformFunction implements Function {

    public final int kind;
    
    public final Function1 function;
    
    /**
     * Any int is accepted: 0 takes the List branch and every other value, negatives included,
     * takes the ObservableSource branch.
     */
    public TransformFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
    
        // Kind 0 casts the result to a List; every other kind casts to ObservableSource, so a wrong kind
        // fails with a ClassCastException.
        switch (kind) {
            case 0:
                Function1 function = this.function;
            
                dc.i_2.f("$tmp0", function);
            
                return (List) function.invoke(obj);
            default:
                Function1 function2 = this.function;
                int splashState = ActivitySplash.splashState;
            
                dc.i_2.f("$tmp0", function2);
            
                return (ObservableSource) function2.invoke(obj);
        }
    
    }
    
}
