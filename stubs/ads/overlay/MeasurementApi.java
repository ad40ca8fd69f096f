// Stand-in for Google measurement (not served): the measurement API the in-process proxy offers.
package ads.overlay;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    int countEntries(String name);

    void logEvent(Bundle bundle);

    void logEventWithParams(String origin, String name, Bundle params);

    void trackEvent(String origin, String name, Bundle params);

    void removeItem(String adUnitId);

    void storeItem(String adUnitId);

    long getTimestamp();

    Map queryMap(String origin, String prefix, boolean includeInternal);

    List queryList(String origin, String prefix);

    String readLongValue();

    String readShortValue();

    String readStatus();

    String readValue();
}
