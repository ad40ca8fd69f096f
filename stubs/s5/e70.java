// Stand-in for Google Mobile Ads (not served): the rewarded-interstitial ad; a holds its remote side (none here), b its context.
package s5;

import android.content.Context;

public final class e70 {
    public final n60 a;
    public final Context b;
    public final String adUnitId;

    public e70(Context context, String adUnitId) {
        this.a = null;
        this.b = context;
        this.adUnitId = adUnitId;
    }
}
