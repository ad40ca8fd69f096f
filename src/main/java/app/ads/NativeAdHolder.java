/*
 * Keeps one native-ad loader and publishes each ad it receives through LiveData, and constructing
 * the holder starts the first load. NativeAdListener clears loadRequested and then either sets
 * loaded or calls requestAd again.
 */
package app.ads;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.nativead.NativeAd;

import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.cydedor.fullfeature.App;

public final class NativeAdHolder {

    public final MutableLiveData<NativeAd> adLiveData = new MutableLiveData<>(null);

    public k4.d ad;

    public String adUnitId;

    public boolean loadRequested;

    public boolean loaded;

    public int retryCount;

    public final void requestAd() {
        // Once loaded is set, or while a request is pending, further calls do nothing.
        if (!loaded && !loadRequested) {
            adLiveData.setValue(null);
            if (this.ad == null) {
                // The loader and its listener are made with the first request.
                this.ad = new k4.d(App.AppHelpers.getApp(), adUnitId, adLiveData::setValue, new NativeAdListener(this));
            }
            k4.d ad = this.ad;
            if (ad != null) {
                ad.a(new k4.e_2(new k4.e_2.a_2()));
            }
            loadRequested = true;
        }
    }

    {
        // adUnitId must be read before requestAd, because the loader is built with it.
        adUnitId = App.AppHelpers.getString(R.string.native_id);
        requestAd();
    }
}
