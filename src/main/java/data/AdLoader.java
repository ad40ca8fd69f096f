package data;

import app.util.PreferenceStore;

/**
 * Which files were downloaded before, by file id (the name is the original's; it loads no ads).
 */
public final class AdLoader extends PreferenceStore {

    public AdLoader() {
        super("downloaded_files");
    }

    /** True once the file with this id has been downloaded. */
    public final boolean getFlag(String fileId) {
        // An id never stored reads as false, that is, not downloaded.
        return sharedPreferences.getBoolean(fileId, false);
    }
}
