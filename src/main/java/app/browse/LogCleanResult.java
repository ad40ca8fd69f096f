/*
 * Logs, under the tag develop, each Boolean result of the file cleanup started by cleanFiles. The
 * cast fails for any value that is not a Boolean.
 */
package app.browse;

import android.util.Log;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LogCleanResult extends Lambda implements Function1 {

    public static final LogCleanResult INSTANCE = new LogCleanResult();

    public LogCleanResult() {
        super(1);
    }


    @Override
    public final Object invoke(Object p1) {
        Log.d("develop", "FilesProvider: cleaning: result = " + (Boolean) p1);
        return Unit.INSTANCE;
    }

}
