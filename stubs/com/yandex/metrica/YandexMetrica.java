// Stand-in for Yandex AppMetrica (not served): activation and events are kept here and logged, so
// that a run can read them.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class YandexMetrica {
    public static YandexMetricaConfig config;
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public static void activate(Context context, YandexMetricaConfig activationConfig) {
        config = activationConfig;
        Log.i("AppMetrica", "activate " + activationConfig.apiKey);
    }

    /**
     * Does nothing here; AppMetrica starts tracking activity sessions.
     */
    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String name) {
        events.add(name);
        Log.i("AppMetrica", name);
    }

    public static void reportEvent(String name, Map<String, Object> attributes) {
        events.add(name + " " + attributes);
        Log.i("AppMetrica", name + " " + attributes);
    }
}
