// Stand-in for Google Mobile Ads (not served): a plain native ad with a headline, a body, a button
// word and a blank image.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.List;

public class NativeAd {

    /**
     * Fixed text; the SDK returns the served ad's headline.
     */
    public String getHeadline() {
        return "Sample ad";
    }

    public String getBody() {
        return "A plain ad from the ads stand-in.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public List<Image> getImages() {
        return Collections.singletonList(new Image());
    }

    public static class Image {
        public Drawable getDrawable() {
            return new ColorDrawable(Color.LTGRAY);
        }
    }
}
