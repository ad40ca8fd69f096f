// Stand-in for Google Mobile Ads (not served): an unidentified internal adapter, created once.
package runtime;

public final class DefaultAdapter {
}
