// Stand-in for Google Mobile Ads (not served): the mediation adapter creator handed to the SDK.
package s5;

public final class x00 {
}
