/*
 * A shared one-argument function that logs a File's absolute path under the tag "develop" and
 * returns sb.i_2.a; an argument that is not a File throws ClassCastException.
 */
package app.browse;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import android.util.Log;

import java.io.File;

public final class CleanLogger extends Lambda implements Function1 {
    public static final CleanLogger INSTANCE = new CleanLogger();

    public CleanLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        File file = (File) p1;
        Log.d("develop", "FilesProvider: cleaning: file = " + file.getAbsolutePath());
        return sb.i_2.a;
    }
}
