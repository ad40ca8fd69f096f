package app.browse;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.io.File;

/**
 * Maps a File to the result of FileDeleter.delete on its absolute path.
 */
public final class PathMapper extends Lambda implements Function1 {
    public static final PathMapper INSTANCE = new PathMapper();

    public PathMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        return FileDeleter.delete(((File) p1).getAbsolutePath());
    }
}
