// Stand-in for Google Mobile Ads (not served): the SDK's setup singleton, under the name that the
// app's inlined MobileAds.initialize imports. Setup completes at once and tells each waiting listener.
package r4;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public final class m2_2 {
    private static final m2_2 INSTANCE = new m2_2();

    /** Listener lock, waiting listeners, setup running, setup done. */
    public final Object a = new Object();
    public final List<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    /** Settings lock, settings manager, request configuration. */
    public final Object e = new Object();
    public SettingManager f;
    public final Object g = new Object();

    public static m2_2 b() {
        return INSTANCE;
    }

    /** The initialization status: the adapters that are ready (none in this stand-in). */
    public Object a() {
        return new ArrayList<String>();
    }

    public void e(Context context) throws RemoteException {
        if (f == null) {
            f = new SettingManager();
        }
    }

    /** Runs the setup and tells the waiting listeners. */
    public void d(Context context) {
        List<OnInitializationCompleteListener> listeners;
        synchronized (a) {
            c = false;
            d = true;
            listeners = new ArrayList<>(b);
            b.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(a());
        }
    }

    public static final class SettingManager {
        public Object initListener;
        public Object adapterCreator;

        public void H2(Object listener) throws RemoteException {
            initListener = listener;
        }

        public void Z0(Object creator) throws RemoteException {
            adapterCreator = creator;
        }
    }
}
