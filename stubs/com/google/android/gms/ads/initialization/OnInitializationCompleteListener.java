// Stand-in for Google Mobile Ads (not served): told when the SDK setup is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(Object status);
}
