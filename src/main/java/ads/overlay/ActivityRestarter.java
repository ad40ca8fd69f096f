package ads.overlay;

import android.app.Activity;

/**
 * Screen helpers of the app.
 */
public final class ActivityRestarter {

    /** Starts the screen again with the intent it was opened with. */
    public static void restart(Activity activity) {
        activity.finish();
        activity.startActivity(activity.getIntent());
    }
}
