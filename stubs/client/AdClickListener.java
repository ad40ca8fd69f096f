// Stand-in for Google Mobile Ads (not served): the ad click listener an overlay carries.
package client;

public interface AdClickListener {
    void onAdClicked();
}
