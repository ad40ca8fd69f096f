/*
 * Abstract scheduler that runs tasks through Workers. Each schedule call creates a fresh Worker,
 * wraps the task in a ScheduledRunnable and returns that wrapper as the Disposable. When the task
 * ends, the wrapper disposes its own worker, so every directly scheduled task owns and tears down
 * its worker.
 */
package reactive.core;

import io.reactivex.rxjava3.disposables.Disposable;

import app.rx.errors.ErrorReporter;

import java.util.concurrent.TimeUnit;

import schedulers.ExecutorWorker;

public abstract class Scheduler {
	  // The drift tolerance settings are read here, but the result is not kept.
	  static {
		    long toleranceValue = Long.getLong("rx3.scheduler.drift-tolerance", 15);
		    String toleranceUnitValue = System.getProperty("rx3.scheduler.drift-tolerance-unit", "minutes");
		    TimeUnit unit = "seconds".equalsIgnoreCase(toleranceUnitValue) ? TimeUnit.SECONDS :
		        "milliseconds".equalsIgnoreCase(toleranceUnitValue) ? TimeUnit.MILLISECONDS :
		            TimeUnit.MINUTES;
		        unit.toNanos(toleranceValue);
		  }
	public abstract static class Worker implements Disposable {
		public Disposable scheduleNow(Runnable r) {
			// A zero delay in nanoseconds means the task runs as soon as the worker allows.
			return schedule(r, 0, TimeUnit.NANOSECONDS);
		}
		public abstract Disposable schedule(Runnable r, long delay, TimeUnit unit);
	}
	public abstract Worker createWorker();
	public Disposable scheduleDirect(Runnable r) {
		// Goes through schedule, so it also creates a new Worker.
		return schedule(r, 0, TimeUnit.NANOSECONDS);
	}
	public Disposable schedule(Runnable r, long delay, TimeUnit unit) {
		final Worker w = createWorker();
		ScheduledRunnable sr = new ScheduledRunnable(r, w);
		w.schedule(sr, delay, unit);
		return sr;
	}

	public static final class ScheduledRunnable 
	implements Disposable, Runnable
	{
		public final Runnable task;
		public final Worker worker;
		/**
		 * Set only while run executes; dispose compares it with the current thread to tell
		 * self-disposal inside the task apart from outside calls.
		 */
		public Thread runner;
		public ScheduledRunnable(Runnable task, Worker worker) {
			this.task = task;
			this.worker = worker;
		}

		@Override
		public final void run() {
			runner = Thread.currentThread();
			try {
				task.run();
			}
			catch (Throwable ex) {
				ErrorReporter.reportError(ex);
				// The failure is reported first, then rethrown so the running thread still sees
				// it; the finally block still disposes the worker.
				throw ex;
			}
			finally {
				// Runs while runner still holds this thread, so an ExecutorWorker takes the direct
				// shutdown path; runner is cleared only afterwards.
				dispose();
				runner = null;
			}
		}

		@Override
		public final void dispose() {
			if ((runner == Thread.currentThread()) && (worker instanceof ExecutorWorker)) {
				// Disposed from its own thread: shut the executor down directly, once.
				ExecutorWorker executorWorker = (ExecutorWorker) worker;
				if (!executorWorker.disposed) {
					executorWorker.disposed = true;
					executorWorker.executor.shutdown();
				}
			}
			else {
				// Calls from any other thread, and workers that are not ExecutorWorker, go through
				// the worker's own dispose.
				worker.dispose();
			}
		}

		@Override
		public final boolean isDisposed() {
			// Reflects the worker's state, so it becomes true once the task has finished and
			// disposed it.
			return worker.isDisposed();
		}
	}

}
