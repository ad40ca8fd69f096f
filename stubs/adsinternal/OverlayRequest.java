// Stand-in for Google Mobile Ads (not served): a request that the SDK's fallback contracts reject.
package adsinternal;

public final class OverlayRequest {
}
