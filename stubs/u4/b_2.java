// Stand-in for Google Mobile Ads (not served): InterstitialAdLoadCallback; d(ad) loaded, c(error)
// failed.
package u4;

import k4.j_2;

public abstract class b_2 {
    public abstract void d(Object ad);

    public abstract void c(j_2 error);
}
