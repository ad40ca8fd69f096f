// Stand-in for Google Mobile Ads (not served): the SDK's activity starter.
package util;

import android.content.Context;
import android.content.Intent;

public class IntentLauncher {
    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
