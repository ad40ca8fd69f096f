// Stand-in for Google Mobile Ads (not served): an internal ad request.
package s5;

public final class vq2 {
}
