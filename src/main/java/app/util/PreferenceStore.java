package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.cydedor.fullfeature.App;

@SuppressLint({"ApplySharedPref"})
public abstract class PreferenceStore {
	public SharedPreferences sharedPreferences;

	/**
	 * Opens the preferences file with the given name.
	 *
	 * @param file The preferences file name.
	 */
	public PreferenceStore(final String file) {
		// Opens the file in MODE_PRIVATE, so only this app can read it.
		sharedPreferences = App.AppHelpers.getApp().getSharedPreferences(file, Context.MODE_PRIVATE);
	}

	/**
	 * Stores a boolean under the given key and commits it synchronously.
	 *
	 * @param key The key to store the value with.
	 * @param value The value to store.
	 */
	public final void putFlag(
			final String key,
			final boolean value
	) {
		SharedPreferences.Editor editor = sharedPreferences.edit();

		editor.putBoolean(key, value);
		// commit writes to disk synchronously on the calling thread, which is why the
		// ApplySharedPref lint warning is suppressed.
		editor.commit();
	}
}
