// Stand-in for Google Mobile Ads (not served): the internal form of an AdRequest.
package r4;

public final class e2_2 {
}
