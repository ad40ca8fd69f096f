package b6;

import java.io.File;

/**
 * File helper of the downloads.
 */
public final class p0_2 {

    /** Deletes the file at path; true if it was deleted. */
    public static Boolean i(String path) {
        return Boolean.valueOf(new File(path).delete());
    }
}
