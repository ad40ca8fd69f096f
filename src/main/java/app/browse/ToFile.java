/*
 * Wraps a path string in a File for the cleanup chain; creating the File does not touch the file
 * system.
 */
package app.browse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.io.File;

public final class ToFile extends Lambda implements Function1 {

    public static final ToFile INSTANCE = new ToFile();

    public ToFile() {
        super(1);
    }


    @Override
    public final Object invoke(Object p1) {
        String filePath = (String) p1;
        return new File(filePath);

    }

}
