// Stand-in for Google Mobile Ads (not served): an internal contract whose calls the merged OverlayLauncher does not support.
package adsinternal;

public interface FallbackContract {
    void unsupported();

    Result unsupportedAt(int id, int type);

    void unsupportedWith(OverlayRequest request);
}
