/*
 * Lists the entries of a directory for cleanFiles.
 */
package app.browse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.io.File;

public final class ListFiles extends Lambda implements Function1 {

    public static final ListFiles INSTANCE = new ListFiles();

    public ListFiles() {
        super(1);
    }


    @Override
    public final Object invoke(Object p1) {
        File i = (File) p1;
        File[] files = i.listFiles();

        // listFiles gives null for a path that is not a directory or on an I/O error; an empty
        // array lets the chain go on with no files.
        if (files == null) {
            files = new File[0];
        }

        return files;
    }
}
