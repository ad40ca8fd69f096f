// Stand-in for Google Mobile Ads (not served): the owner of a pool of SDK work.
package lifecycle;

public interface PoolOwner {
    void dispatch(PoolCallback callback);

    void onEmpty(PoolCallback callback);
}
