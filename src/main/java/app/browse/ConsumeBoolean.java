/*
 * Takes a Boolean and ignores it, returning Unit; DownloadTask.cancel uses it to drop the result
 * of deleting the file.
 */
package app.browse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ConsumeBoolean extends Lambda implements Function1 {

    public static final ConsumeBoolean INSTANCE = new ConsumeBoolean();

    public ConsumeBoolean() {
        super(1);
    }


    @Override
    public final Object invoke(Object p1) {
        Boolean bool = (Boolean) p1;
        return Unit.INSTANCE;
    }

}
