package ads.overlay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import java.util.Locale;

/**
 * Screen helpers of the app.
 */
public final class ActivityRestarter {

    /** Starts the screen again with the intent it was opened with. */
    public static void restart(Activity activity) {
        // Finishing first and then starting the same intent, extras included, gives a fresh
        // instance; this one is already finishing when the new one starts.
        activity.finish();
        activity.startActivity(activity.getIntent());
    }

    /**
     * Opens a downloaded file in the app that takes its type (the game installs add-ons, worlds and
     * packs this way), through the app's file provider. Throws when the file is outside the
     * provider's folder or when no app takes it.
     */
    public static void openFile(Activity activity, String path) {
        // The authority must equal the provider's in the manifest; getUriForFile throws
        // IllegalArgumentException for a path outside the provider's folders.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".files", new File(path));
        // The read grant lets the receiving app open the content URI without a storage permission
        // of its own.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, activity.getContentResolver().getType(uri))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    /** A count as shown in lists: 999, 1.2K, 3.4M. */
    public static String formatCount(int count) {
        // Locale.US keeps the dot as the decimal mark on every device. 1234 gives "1.2K" and
        // 3400000 gives "3.4M". Negative counts are printed as they are.
        if (count < 1000) {
            return String.valueOf(count);
        }
        if (count < 1000000) {
            return String.format(Locale.US, "%.1fK", count / 1000f);
        }
        return String.format(Locale.US, "%.1fM", count / 1000000f);
    }
}
