// Stand-in for Google Mobile Ads (not served): runs the SDK setup on an executor.
package r4;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class i2_2 implements Runnable {
    public final m2_2 setup;
    public final Context context;

    public i2_2(m2_2 setup, Context context, OnInitializationCompleteListener listener) {
        this.setup = setup;
        this.context = context;
    }

    @Override
    public void run() {
        setup.d(context);
    }
}
