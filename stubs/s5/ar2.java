// Stand-in for Google Mobile Ads (not served): an internal load callback.
package s5;

public interface ar2 {
}
