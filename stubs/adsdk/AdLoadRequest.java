// Stand-in for Google Mobile Ads (not served): AdRequest and its builder.
package adsdk;

public final class AdLoadRequest {
    public AdLoadRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
