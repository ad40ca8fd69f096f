// Stand-in for Google measurement (not served): a queued write to the measurement client.
package measurement;

public final class TrackEventTask implements Runnable {
    public final MeasurementClient client;

    public TrackEventTask(MeasurementClient client, String origin, String name, android.os.Bundle params) {
        this.client = client;
    }

    @Override
    public void run() {
    }
}
