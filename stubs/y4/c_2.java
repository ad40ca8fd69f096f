// Stand-in for Google Mobile Ads (not served): NativeAd under the name the code uses,
// here only its OnNativeAdLoadedListener (c_3; a(ad) = onNativeAdLoaded).
package y4;

public final class c_2 {
    public interface c_3 {
        void a(s5.q30 ad);
    }
}
