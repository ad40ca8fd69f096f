/*
 * Each construction creates a Handler on the main looper and an empty HashSet.
 */
package app.billing;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;

public final class ThreadUtils {
    public ThreadUtils() {
        new Handler(Looper.getMainLooper());
        new HashSet<>();
    }
}
