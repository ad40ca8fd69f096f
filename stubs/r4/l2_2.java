// Stand-in for Google Mobile Ads (not served): the setup listener that the settings manager keeps.
package r4;

public final class l2_2 {
    public final m2_2 setup;

    public l2_2(m2_2 setup) {
        this.setup = setup;
    }
}
