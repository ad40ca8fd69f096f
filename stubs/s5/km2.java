// Stand-in for Google Mobile Ads (not served): an internal listener with an int callback.
package s5;

public interface km2 {
    void o(int value);
}
