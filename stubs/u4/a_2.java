// Stand-in for Google Mobile Ads (not served): InterstitialAd. A load answers at once with a plain
// ad; e(activity) shows it, running no callback (the app sets no full-screen callback on it).
package u4;

import android.app.Activity;
import android.content.Context;

import k4.e_2;

public final class a_2 {
    public static void b(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        loadCallback.d(new a_2());
    }

    public void e(Activity activity) {
    }
}
