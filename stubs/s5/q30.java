// Stand-in for Google Mobile Ads (not served): the SDK's native ad class, a plain NativeAd.
package s5;

import com.google.android.gms.ads.nativead.NativeAd;

public class q30 extends NativeAd {
}
