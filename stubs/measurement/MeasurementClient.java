// Stand-in for Google measurement (not served): the in-process measurement client; it runs queued tasks at once and keeps nothing.
// countEntries answers the SDK's fixed limit of user properties per origin, 25.
package measurement;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MeasurementClient {
    public int countEntries(String name) {
        return 25;
    }

    public void enqueue(Runnable task) {
        task.run();
    }

    public long getTimestamp() {
        return System.nanoTime();
    }

    public Map queryMap(String origin, String prefix, boolean includeInternal) {
        return Collections.emptyMap();
    }

    public List queryList(String origin, String prefix) {
        return Collections.emptyList();
    }
}
