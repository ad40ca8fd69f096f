package app.browse;

import java.io.File;

/**
 * File helper of the downloads.
 */
public final class FileDeleter {

    /** Deletes the file at path; true if it was deleted. */
    public static Boolean delete(String path) {
        // Also false when the file did not exist.
        return Boolean.valueOf(new File(path).delete());
    }
}
