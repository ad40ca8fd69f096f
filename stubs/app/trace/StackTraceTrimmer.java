// Stand-in for Firebase Crashlytics (not served): its StackTraceTrimmingStrategy.
package app.trace;

public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
