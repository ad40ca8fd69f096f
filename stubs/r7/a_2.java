// Stand-in: Firebase Crashlytics' CrashlyticsNativeComponent under its obfuscated name.
package r7;

public interface a_2 {
}
