// Stand-in for Google Mobile Ads (not served): the SDK's flag keys and their loading.
package s5;

import android.content.Context;

public final class br {
    public static final Object Y7 = "init_on_bg_thread";

    public static void b(Context context) {
    }
}
