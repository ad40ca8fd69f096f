/*
 * Turns the File array from ListFiles into a List that CleanupFiles can stream; an empty array
 * gives an empty list.
 */
package app.browse;

import kotlin.jvm.functions.Function1;
import dc.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.io.File;
import kotlin.collections.ArraysKt;

public final class ToList extends Lambda implements Function1 {

    public static final ToList INSTANCE = new ToList();

    public ToList() {
        super(1);
    }


    @Override
    public final Object invoke(Object p1) {
        File[] files = (File[]) p1;
        Intrinsics.e("it", files);
        return ArraysKt.toList(files);

    }

}
