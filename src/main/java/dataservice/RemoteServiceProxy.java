/*
 * Implements MeasurementApi by forwarding every call to one MeasurementClient. Counts, the
 * timestamp and the map and list queries call the client directly and return its result. Event
 * logging, tracking and item store and remove calls are wrapped in task objects and enqueued, so
 * they return before the work runs. The four read methods enqueue a task that fills a new
 * ResultHolder, then wait on it through awaitString and return the string it gives.
 */
package dataservice;

import android.os.Bundle;

import ads.overlay.MeasurementApi;

import java.util.List;
import java.util.Map;

import measurement.LogEventTask;
import measurement.TrackEventTask;
import measurement.StoreItemTask;
import measurement.RemoveItemTask;
import measurement.MeasurementClient;
import measurement.ReadStatusTask;
import measurement.ReadShortValueTask;
import measurement.ResultHolder;
import measurement.ReadValueTask;
import measurement.ReadLongValueTask;
import measurement.LogEventWithParamsTask;

public final class RemoteServiceProxy implements MeasurementApi {
    public final MeasurementClient service;

    public RemoteServiceProxy(MeasurementClient client) {
        this.service = client;
    }

    @Override // ads.overlay.MeasurementApi
    public final int countEntries(String str) {
        MeasurementClient client = this.service;
        return client.countEntries(str);
    }

    @Override // ads.overlay.MeasurementApi
    public final void logEvent(Bundle bundle) {
        MeasurementClient client = this.service;
        // The task gets both the client and the bundle. This method returns as soon as the task is
        // queued, with no result or error passed back.
        client.enqueue(new LogEventTask(client, bundle));
    }

    @Override // ads.overlay.MeasurementApi
    public final void logEventWithParams(String str, String str2, Bundle bundle) {
        MeasurementClient client = this.service;
        client.enqueue(new LogEventWithParamsTask(client, str, str2, bundle));
    }

    @Override // ads.overlay.MeasurementApi
    public final void trackEvent(String str, String str2, Bundle bundle) {
        MeasurementClient client = this.service;
        client.enqueue(new TrackEventTask(client, str, str2, bundle));
    }

    @Override // ads.overlay.MeasurementApi
    public final void removeItem(String str) {
        MeasurementClient client = this.service;
        client.enqueue(new RemoveItemTask(client, str));
    }

    @Override // ads.overlay.MeasurementApi
    public final void storeItem(String str) {
        MeasurementClient client = this.service;
        client.enqueue(new StoreItemTask(client, str));
    }

    @Override // ads.overlay.MeasurementApi
    public final long getTimestamp() {
        MeasurementClient client = this.service;
        // This answers synchronously, unlike the queued methods above.
        return client.getTimestamp();
    }

    @Override // ads.overlay.MeasurementApi
    public final Map queryMap(String str, String str2, boolean z) {
        MeasurementClient client = this.service;
        return client.queryMap(str, str2, z);
    }

    @Override // ads.overlay.MeasurementApi
    public final List queryList(String str, String str2) {
        MeasurementClient client = this.service;
        return client.queryList(str, str2);
    }

    @Override // ads.overlay.MeasurementApi
    public final String readLongValue() {
        MeasurementClient client = this.service;
        // A new holder for each call keeps the results of overlapping reads apart.
        ResultHolder result = new ResultHolder();
        client.enqueue(new ReadLongValueTask(client, result));
        // Passes 500 to awaitString, the same wait used by readStatus and readValue.
        return result.awaitString(500L);
    }

    @Override // ads.overlay.MeasurementApi
    public final String readShortValue() {
        MeasurementClient client = this.service;
        ResultHolder result = new ResultHolder();
        client.enqueue(new ReadShortValueTask(client, result));
        // This read gets a wait of 50, a tenth of the other reads, so it gives up much sooner when
        // the task is slow.
        return result.awaitString(50L);
    }

    @Override // ads.overlay.MeasurementApi
    public final String readStatus() {
        MeasurementClient client = this.service;
        ResultHolder result = new ResultHolder();
        client.enqueue(new ReadStatusTask(client, result));
        return result.awaitString(500L);
    }

    @Override // ads.overlay.MeasurementApi
    public final String readValue() {
        MeasurementClient client = this.service;
        ResultHolder result = new ResultHolder();
        client.enqueue(new ReadValueTask(client, result));
        return result.awaitString(500L);
    }
}
