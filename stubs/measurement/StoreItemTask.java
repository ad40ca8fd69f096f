// Stand-in for Google measurement (not served): a queued write to the measurement client.
package measurement;

public final class StoreItemTask implements Runnable {
    public final MeasurementClient client;

    public StoreItemTask(MeasurementClient client, String adUnitId) {
        this.client = client;
    }

    @Override
    public void run() {
    }
}
