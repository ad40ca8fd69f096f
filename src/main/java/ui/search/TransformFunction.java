package ui.search;

import com.cydedor.fullfeature.ui.activity.splash.ActivitySplash;

import java.util.List;

public final class TransformFunction implements cb.c_2 {

    public final int kind;
    
    public final cc.l_2 function;
    
    public TransformFunction(int kind, cc.l_2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
    
        // Kind 0 casts the result to a List; every other kind casts to za.i_2, so a wrong kind
        // fails with a ClassCastException.
        switch (kind) {
            case 0:
                cc.l_2 function = this.function;
            
                dc.i_2.f("$tmp0", function);
            
                return (List) function.invoke(obj);
            default:
                cc.l_2 function2 = this.function;
                int splashState = ActivitySplash.splashState;
            
                dc.i_2.f("$tmp0", function2);
            
                return (za.i_2) function2.invoke(obj);
        }
    
    }
    
}
