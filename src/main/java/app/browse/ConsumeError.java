/*
 * Takes a Throwable and ignores it, returning Unit; DownloadTask.cancel uses it so that a failed
 * deletion is dropped without a report.
 */
package app.browse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ConsumeError extends Lambda implements Function1 {

    public static final ConsumeError INSTANCE = new ConsumeError();

    public ConsumeError() {
        super(1);
    }


    @Override
    public final Object invoke(Object p1) {
        Throwable t = (Throwable) p1;
        return Unit.INSTANCE;
    }

}
