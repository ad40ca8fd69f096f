// Stand-in for Google Mobile Ads (not served): AdRequest and its builder.
package k4;

public final class e_2 {
    public final r4.e2_2 a = new r4.e2_2();

    /**
     * The builder's settings are ignored.
     */
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
