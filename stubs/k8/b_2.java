// Stand-in: Firebase's com.google.firebase.inject.Provider under its obfuscated name.
package k8;

public interface b_2 {
    Object get();
}
