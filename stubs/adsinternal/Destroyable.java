// Stand-in for Google Mobile Ads (not served): an SDK object that can be destroyed.
package adsinternal;

public interface Destroyable {
    void destroy();
}
