// Stand-in for Google Mobile Ads (not served): an internal contract of the merged OverlayLauncher (a map factory and an error sink).
package ads.overlay;

public interface OverlayResolver {
    Object createMap();

    void onError(Throwable error);
}
