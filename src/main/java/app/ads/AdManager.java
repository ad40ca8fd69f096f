/*
 * Creates the shared interstitial manager and native-ad holder on class initialization.
 */
package app.ads;

public final class AdManager {

    public static InterstitialAdManager interstitial = new InterstitialAdManager();

    public static NativeAdHolder nativeAd = new NativeAdHolder();

}
