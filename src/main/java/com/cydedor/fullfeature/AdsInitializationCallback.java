package com.cydedor.fullfeature;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The app's Mobile Ads setup callback; it has nothing to do once the SDK is ready.
 */
public final class AdsInitializationCallback implements OnInitializationCompleteListener {

    /**
     * The status is ignored, so a failed adapter setup is not reported from here.
     */
    @Override
    public final void onInitializationComplete(Object status) {
    }
}
