package app.browse;

import java.io.File;

/**
 * Maps a File to the result of b6.p0_2.i on its absolute path.
 */
public final class PathMapper extends dc.j_2 implements cc.l_2 {
    public static final PathMapper INSTANCE = new PathMapper();

    public PathMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        return b6.p0_2.i(((File) p1).getAbsolutePath());
    }
}
