// Stand-in for Google Mobile Ads (not served): AdView, the banner. loadAd answers at once with a
// plain ad (a line of text) of the set size.
package adsdk;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class BannerAdView extends FrameLayout {
    public String adUnitId;
    public BannerSize adSize;
    public AdLoadRequest request;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdLoadRequest request) {
        this.request = request;
        TextView ad = new TextView(getContext());
        ad.setText("Test banner " + adSize.width + "x" + adSize.height);
        removeAllViews();
        addView(ad);
    }
}
