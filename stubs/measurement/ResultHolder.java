// Stand-in for Google measurement (not served): the receiver a read task fills and its caller waits on.
package measurement;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ResultHolder {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile String value;

    public void set(String value) {
        this.value = value;
        done.countDown();
    }

    /** The value, or null when none came within the time. */
    public String awaitString(long millis) {
        try {
            done.await(millis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return value;
    }
}
