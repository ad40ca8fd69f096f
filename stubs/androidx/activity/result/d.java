// Stand-in for Google Mobile Ads (not served): FullScreenContentCallback under the name that R8 gave
// it: c() dismissed, d(error) failed to show, e() shown.
package androidx.activity.result;

public class d {
    public void c() {
    }

    public void d(k4.a_2 error) {
    }

    public void e() {
    }
}
