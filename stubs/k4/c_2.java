// Stand-in for Google Mobile Ads (not served): AdListener; h(error) failed to load, j() loaded.
package k4;

public abstract class c_2 {
    public void h(j_2 error) {
    }

    public void j() {
    }
}
