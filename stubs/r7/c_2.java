// Stand-in: Firebase Crashlytics' CrashlyticsNativeComponentDeferredProxy under its obfuscated name;
// b = availableNativeComponent.
package r7;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
