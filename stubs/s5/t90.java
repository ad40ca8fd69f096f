// Stand-in for Google Mobile Ads (not served): the SDK's log.
package s5;

import android.util.Log;

public final class t90 {
    public static void b(String message) {
        Log.i("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void i(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
