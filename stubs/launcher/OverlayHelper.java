// Stand-in for Google Mobile Ads (not served): the SDK's launcher of an ad's click target.
package launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class OverlayHelper {
    public static boolean launch(Context context, AdConfig config, Object listener, String clickUrl) {
        if (clickUrl == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl));
        util.IntentLauncher.startActivity(context, intent);
        return true;
    }
}
