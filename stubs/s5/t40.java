// Stand-in for Google Mobile Ads (not served): the SDK's crash reporter.
package s5;

import android.content.Context;
import android.util.Log;

public final class t40 {
    private static final t40 INSTANCE = new t40();

    public static t40 c(Context context) {
        return INSTANCE;
    }

    public void b(String where, Throwable error) {
        Log.e("Ads", where, error);
    }
}
