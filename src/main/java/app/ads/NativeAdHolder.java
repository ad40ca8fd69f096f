package app.ads;

import androidx.lifecycle.q_2;

import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.cydedor.fullfeature.App;

public final class NativeAdHolder {

    public final q_2<y4.c_2> adLiveData = new q_2<>(null);

    public k4.d ad;

    public String adUnitId;

    public boolean loadRequested;

    public boolean loaded;

    public int retryCount;

    public final void requestAd() {
        // Does nothing after a load succeeds or while a request is pending; loaded is never
        // cleared in this class.
        if (!loaded && !loadRequested) {
            // Clears the published ad before requesting a new one.
            adLiveData.i(null);
            k4.d ad = this.ad;
            if (ad != null) {
                ad.a(new k4.e_2(new k4.e_2.a_2()));
            }
            // Set even when ad is null, so no request is sent yet later calls are blocked until
            // loadRequested is cleared.
            loadRequested = true;
        }
    }

    {
        adUnitId = App.Companion.getString(R.string.native_id);
    }
}
