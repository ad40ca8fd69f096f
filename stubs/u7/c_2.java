// Stand-in for Yandex AppMetrica (not served): its SafeRunnable (run() calls a() and logs what it throws); the int is an R8 merge tag.
package u7;

import android.util.Log;

public abstract class c_2 implements Runnable {
    public c_2(int mergeTag) {
    }

    public abstract void a() throws Throwable;

    @Override
    public final void run() {
        try {
            a();
        } catch (Throwable error) {
            Log.e("AppMetrica", "task failed", error);
        }
    }
}
