/*
 * Runs scheduled tasks on one dedicated thread per worker, so two tasks on the same worker never
 * run at the same time. dispose stops that thread, and any later schedule call is refused.
 */
package app.async.internal.schedulers;

import app.async.Scheduler;
import app.async.disposables.Disposable;
import app.async.internal.disposables.EmptyDisposable;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A worker that runs its tasks on its own single thread.
 */
public class ExecutorWorker extends Scheduler.Worker {
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public volatile boolean disposed;

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        // After dispose the task is dropped and the shared no-op Disposable is returned.
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        ScheduledFuture<?> future = executor.schedule(run, delay, unit);
        // cancel(false) stops a task that has not started yet, but lets a running one finish.
        return () -> future.cancel(false);
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            // shutdownNow interrupts a running task and discards the queued ones.
            executor.shutdownNow();
        }
    }
}
