// Stand-in for Google Mobile Ads (not served): AdError; b is its message.
package k4;

public class a_2 {
    public final String b;

    public a_2(String message) {
        this.b = message;
    }
}
