// Stand-in for Google measurement (not served): a queued read from the measurement client; it answers with no value.
package measurement;

public final class ReadStatusTask implements Runnable {
    public final MeasurementClient client;
    public final ResultHolder result;

    public ReadStatusTask(MeasurementClient client, ResultHolder result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        result.set(null);
    }
}
