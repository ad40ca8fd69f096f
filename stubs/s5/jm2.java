// Stand-in for Google Mobile Ads (not served): an internal source object passed to a listener-invoker.
package s5;

public final class jm2 {
}
