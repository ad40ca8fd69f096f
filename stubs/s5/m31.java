// Stand-in for Google Mobile Ads (not served): the rewarded-interstitial load callback.
package s5;

public interface m31 {
}
