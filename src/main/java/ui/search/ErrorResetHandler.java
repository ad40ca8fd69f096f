/*
 * On a failed post load it only clears the presenter's loading flag, so the flag does not stay
 * true after a failure; the error itself is not reported.
 */
package ui.search;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ErrorResetHandler extends Lambda implements Function1 {
    
    public final PostsPresenter owner;
    
    public ErrorResetHandler(PostsPresenter owner) {
        super(1);
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(Object obj) {
        
        Throwable e = (Throwable) obj;
    
        owner.loading = false;
    
        return sb.i_2.a;
        
    }
    
}
