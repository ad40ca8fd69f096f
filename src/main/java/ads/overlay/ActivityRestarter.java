package ads.overlay;

import android.app.Activity;

import java.util.Locale;

/**
 * Screen helpers of the app.
 */
public final class ActivityRestarter {

    /** Starts the screen again with the intent it was opened with. */
    public static void restart(Activity activity) {
        activity.finish();
        activity.startActivity(activity.getIntent());
    }

    /** A count as shown in lists: 999, 1.2K, 3.4M. */
    public static String formatCount(int count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        if (count < 1000000) {
            return String.format(Locale.US, "%.1fK", count / 1000f);
        }
        return String.format(Locale.US, "%.1fM", count / 1000000f);
    }
}
