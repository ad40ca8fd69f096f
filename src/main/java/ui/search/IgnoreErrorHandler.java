/*
 * Accepts a Throwable and discards it, returning with no side effects; the shared INSTANCE serves
 * as the error callback of the debounced query stream in SearchQueryBinder.
 */
package ui.search;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IgnoreErrorHandler extends Lambda implements Function1 {
    
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();
    
    public IgnoreErrorHandler() {
        super(1);
    }
    
    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        return sb.i_2.a;
    }
    
}
