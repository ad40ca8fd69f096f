// Stand-in for Google Mobile Ads (not served): work handed to a pool.
package lifecycle;

public interface PoolCallback {
    void run();
}
