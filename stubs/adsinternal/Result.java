// Stand-in for Google Mobile Ads (not served): the result type of a fallback contract's call.
package adsinternal;

public final class Result {
}
