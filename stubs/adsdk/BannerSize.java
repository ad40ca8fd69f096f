// Stand-in for Google Mobile Ads (not served): AdSize; the anchored adaptive banner is the given
// width (dp) by 50.
package adsdk;

import android.content.Context;

public final class BannerSize {
    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static BannerSize anchoredAdaptive(Context context, int width) {
        return new BannerSize(width, 50);
    }
}
