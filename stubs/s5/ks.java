// Stand-in for Google Mobile Ads (not served): the two background-setup switches, both off.
package s5;

public final class ks {
    public static final ks a = new ks();
    public static final ks b = new ks();

    public Object d() {
        return Boolean.FALSE;
    }
}
