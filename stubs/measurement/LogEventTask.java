// Stand-in for Google measurement (not served): a queued write to the measurement client.
package measurement;

public final class LogEventTask implements Runnable {
    public final MeasurementClient client;

    public LogEventTask(MeasurementClient client, android.os.Bundle bundle) {
        this.client = client;
    }

    @Override
    public void run() {
    }
}
