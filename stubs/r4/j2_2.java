// Stand-in for Google Mobile Ads (not served): runs the SDK setup on the second executor (as i2_2).
package r4;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class j2_2 extends i2_2 {
    public j2_2(m2_2 setup, Context context, OnInitializationCompleteListener listener) {
        super(setup, context, listener);
    }
}
