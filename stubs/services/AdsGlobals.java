// Stand-in for Google Mobile Ads (not served): the SDK's singleton of shared helpers.
package services;

import launcher.OverlayHelper;
import util.IntentLauncher;

public final class AdsGlobals {
    public static final AdsGlobals INSTANCE = new AdsGlobals();

    public final IntentLauncher intentLauncher = new IntentLauncher();
    public final OverlayHelper overlayHelper = new OverlayHelper();
}
