// Stand-in for Google measurement (not served): a queued write to the measurement client.
package measurement;

public final class RemoveItemTask implements Runnable {
    public final MeasurementClient client;

    public RemoveItemTask(MeasurementClient client, String adUnitId) {
        this.client = client;
    }

    @Override
    public void run() {
    }
}
