// Stand-in for Google Mobile Ads (not served): the adapter that hands a remote load's answer to the app's callback.
package s5;

public final class d70 {
    public final m31 callback;
    public final e70 ad;

    public d70(m31 callback, e70 ad) {
        this.callback = callback;
        this.ad = ad;
    }
}
