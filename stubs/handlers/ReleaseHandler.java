// Stand-in for Google Mobile Ads (not served): releases an SDK object when it is no longer used.
package handlers;

public interface ReleaseHandler {
    void release(Object value);
}
