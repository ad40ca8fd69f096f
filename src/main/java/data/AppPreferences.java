package data;

import app.util.PreferenceStore;

/**
 * The app's settings file.
 */
public final class AppPreferences extends PreferenceStore {

    public AppPreferences() {
        // The settings live under this file name; renaming it starts from empty settings.
        super("app_preferences");
    }
}
