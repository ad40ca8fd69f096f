// Stand-in: Firebase's com.google.firebase.inject.Deferred under its obfuscated name; a_3 =
// Deferred.DeferredHandler (b = handle).
package k8;

public interface a_2 {
    interface a_3 {
        void b(b_2 provider);
    }
}
