// Stand-in: material's package-private SnackbarManager (the queue of one current and one next
// snackbar, with their timeouts) under the name the Dexter SnackbarUtils uses; a
// record's callback b() shows its snackbar.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class i_2 {
    private static final int MSG_TIMEOUT = 0;
    private static i_2 instance;

    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        if (message.what != MSG_TIMEOUT) {
            return false;
        }
        timeout((c_2) message.obj);
        return true;
    });
    public c_2 c;
    public c_2 d;

    public static i_2 b() {
        if (instance == null) {
            instance = new i_2();
        }
        return instance;
    }

    /** Whether the callback's snackbar is the one shown now. */
    public boolean c(b_2 callback) {
        // Unlike material's isCurrent, this check does not synchronize on a.
        return c != null && callback != null && c.a.get() == callback;
    }

    /** Schedules the record's timeout; an indefinite snackbar has none. */
    public void d(c_2 record) {
        if (record.b == BaseTransientBottomBar.LENGTH_INDEFINITE) {
            return;
        }
        int millis = record.b > 0 ? record.b : record.b == BaseTransientBottomBar.LENGTH_SHORT ? 1500 : 2750;
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(Message.obtain(b, MSG_TIMEOUT, record), millis);
    }

    /** Dismisses the record's snackbar with the event; false when its callback is gone. */
    public boolean a(c_2 record, int event) {
        b_2 callback = record.a.get();
        if (callback == null) {
            return false;
        }
        b.removeCallbacksAndMessages(record);
        callback.a(event);
        return true;
    }

    private void timeout(c_2 record) {
        synchronized (a) {
            if (c == record || d == record) {
                a(record, BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_TIMEOUT);
            }
        }
    }

    /** A queued snackbar: its callback (held weakly) and duration. */
    public static final class c_2 {
        public final WeakReference<b_2> a;
        public int b;

        public c_2(int duration, b_2 callback) {
            this.a = new WeakReference<>(callback);
            this.b = duration;
        }
    }

    /** What the queue asks of a snackbar: b() shows it, a(event) dismisses it. */
    public interface b_2 {
        void b();

        /**
         * Dismissal does nothing by default here; in material the callback must implement it.
         */
        default void a(int event) {
        }
    }
}
