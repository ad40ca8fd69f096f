package app.rx.errors;

import bb.b_2;
import bb.d;

import mb.c_2;

public final class ErrorReporter {
    /**
     * Null becomes a descriptive exception, and types outside the listed set are wrapped in d.
     * Either way, the result goes to the thread's uncaught-exception handler.
     */
    public static void reportError(Throwable th) {
        if (th == null) {
            th = c_2.a("onError called with a null Throwable.");
        } else if (!((th instanceof b_2) || (th instanceof IllegalStateException) || (th instanceof NullPointerException) || (th instanceof IllegalArgumentException) || (th instanceof bb.a_2))) {
            th = new d(th);
        }
        th.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th);
    }
}
