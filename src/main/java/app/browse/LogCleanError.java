/*
 * Logs, under the tag develop, the error that ended the file cleanup started by cleanFiles, then
 * returns Unit.
 */
package app.browse;

import android.util.Log;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LogCleanError extends Lambda implements Function1 {

    public static final LogCleanError INSTANCE = new LogCleanError();

    public LogCleanError() {
        super(1);
    }


    @Override
    public final Object invoke(Object p1) {
        Log.d("develop", "FilesProvider: cleaning: error = " + (Throwable) p1);
        return Unit.INSTANCE;
    }

}
