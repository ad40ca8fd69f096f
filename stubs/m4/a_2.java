// Stand-in for Google Mobile Ads (not served): AppOpenAd. A load answers at once with a plain ad;
// show() runs the full-screen callbacks (shown, then dismissed).
package m4;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.d;

import k4.e_2;
import k4.j_2;

public final class a_2 {
    public d callback;

    public static void b(Context context, String adUnitId, e_2 request, a_3 loadCallback) {
        loadCallback.d(new a_2());
    }

    public void c(d fullScreenCallback) {
        this.callback = fullScreenCallback;
    }

    public void d(Activity activity) {
        if (callback != null) {
            callback.e();
            callback.c();
        }
    }

    /** AppOpenAdLoadCallback: d(ad) loaded, c(error) failed. */
    public abstract static class a_3 {
        public abstract void d(Object ad);

        public abstract void c(j_2 error);
    }
}
