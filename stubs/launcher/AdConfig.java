// Stand-in for Google Mobile Ads (not served): the click configuration of an ad overlay.
package launcher;

public class AdConfig {
    public boolean allowActivity;
    public String clickUrl;
}
