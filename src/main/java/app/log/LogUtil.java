package app.log;

import android.os.Build;
import android.util.Log;

/**
 * A proxy for logging.
 */
public final class LogUtil {

	/**
	 * Prefixes the tag with "TRuntime."; below Nougat the result is cut to 23 characters, so
	 * "TRuntime.VeryLongComponentName" becomes "TRuntime.VeryLongCompon".
	 */
	public static String tag(String tag) {
		/*
		 Before Nougat, log tags are limited to 23 characters, so the prefixed tag is cut to that length.
		 */
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
			final String newTag = "TRuntime." + tag;
			return newTag.length() > 23 ? newTag.substring(0, 23) : newTag;
		}
		return "TRuntime." + tag;
	}

	/**
	 * Write a debug log statement. This method is ignored if the debug log level is not enabled or
	 * supported.
	 *
	 * @param object
	 *			The argument for the message format
	 * @param tag
	 *			The debug tag
	 * @param debugMessage
	 *			The message format
	 */
	public static void logDebug(Object object, String tag, String debugMessage) {
		final String uniqueTag = tag(tag);
		// The level check comes before String.format, so the message is only formatted when debug
		// logging is enabled for the prefixed tag.
		if (Log.isLoggable(uniqueTag, Log.DEBUG)) {
			Log.d(uniqueTag, String.format(debugMessage, object));
		}
	}

	/**
	 * Write an error log statement. This method is ignored if the error log level is not enabled or
	 * supported.
	 *
	 * @param tag
	 *			The error tag
	 * @param errorMessage
	 *			The error message
	 * @param e
	 *			The error throwable
	 */
	public static void logError(String tag, String errorMessage, Exception e) {
		final String uniqueTag = tag(tag);
		if (Log.isLoggable(uniqueTag, Log.ERROR)) {
			Log.e(uniqueTag, errorMessage, e);
		}
	}

}
