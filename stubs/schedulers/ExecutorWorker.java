// Stand-in: RxJava 3's NewThreadWorker (one single-thread executor per worker) for the
// copy of Scheduler in reactive.core, whose Worker class it extends.
package schedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import reactive.core.Scheduler;

/**
 * Runs scheduled tasks on the worker's single-thread executor but, unlike RxJava's
 * NewThreadWorker, skips the RxJavaPlugins.onSchedule hook and does not catch
 * RejectedExecutionException.
 */
public class ExecutorWorker extends Scheduler.Worker {
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public volatile boolean disposed;

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (disposed) {
            return Disposable.disposed();
        }
        Future<?> future = delay <= 0 ? executor.submit(run) : executor.schedule(run, delay, unit);
        return Disposable.fromFuture(future);
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
