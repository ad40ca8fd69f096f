// Stand-in for Google Mobile Ads (not served): the ad overlay's close listener.
package adsinternal;

public interface OverlayCloseListener {
    void onClosed();
}
