// Stand-in for Google Mobile Ads (not served): an internal ad-load controller.
package s5;

public class lr2 {
    public void q(Object parameters, Object adUnit, vq2 request, ar2 callback) {
    }
}
