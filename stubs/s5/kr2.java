// Stand-in for Google Mobile Ads (not served): an internal holder of an ad load's parameters.
package s5;

public final class kr2 {
    public Object a;
    public Object b;
}
