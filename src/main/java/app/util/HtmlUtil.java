/*
 * Parses HTML into styled text using Android's legacy block spacing.
 */
package app.util;

import android.text.Html;
import android.text.Spanned;

public final class HtmlUtil {
	public static Spanned fromHtml(
			final String html) {
		return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
	}
}
