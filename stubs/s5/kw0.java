// Stand-in for Google Mobile Ads (not served): an internal listener-invoker (calls one listener with a stored value).
package s5;

public interface kw0 {
    void a(Object listener);
}
