package com.cydedor.fullfeature;

import static org.junit.Assert.assertTrue;

import catalog.CatalogServer;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** The catalog server on the port of the app's base_url setting, and waits for the app's work. */
public final class Catalog {
    public static final int PORT = 8765;

    public static CatalogServer start() {
        return CatalogServer.start(PORT, Paths.get("stubs/catalog-server/data"));
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // The limit runs from the first check, so a condition that never holds fails with "timed
        // out" after ten seconds instead of hanging the test.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        // One more idle runs whatever the satisfied condition posted to the main looper, so the
        // caller sees settled views.
        ShadowLooper.idleMainLooper();
    }

    public static <T> List<T> values(Observable<T> observable) {
        TestObserver<T> observer = observable.test();
        waitFor(() -> observer.isTerminated());
        return observer.values();
    }

    /**
     * Null when the observable completed without an error; otherwise only the first error is
     * returned.
     */
    public static <T> Throwable error(Observable<T> observable) {
        TestObserver<T> observer = observable.test();
        waitFor(() -> observer.isTerminated());
        return observer.errors().isEmpty() ? null : observer.errors().get(0);
    }
}
