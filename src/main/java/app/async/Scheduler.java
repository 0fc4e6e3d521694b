/*
 * Runs Runnables through Workers. schedule creates a fresh Worker on every call, wraps the task in
 * a ScheduledRunnable tied to that Worker and hands it over with the delay, so each direct
 * schedule owns one Worker for one task. The wrapper records its running thread, runs the task and
 * then disposes its Worker, and disposing the returned handle early disposes the Worker too.
 * scheduleDirect is schedule with zero delay.
 */
package app.async;

import app.async.disposables.Disposable;
import app.async.internal.schedulers.ExecutorWorker;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract class Scheduler {

    static {
        final long drift = Long.getLong("rx2.scheduler.drift-tolerance", 15);
        TimeUnit.MINUTES.toNanos(drift);
    }

    public abstract Worker createWorker();

    public Disposable scheduleDirect(Runnable run) {
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }

    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        final Worker worker = createWorker();

        Objects.requireNonNull(run, "run is null");

        ScheduledRunnable scheduled = new ScheduledRunnable(run, worker);

        worker.schedule(scheduled, delay, unit);

        return scheduled;
    }

    public abstract static class Worker implements Disposable {

        /**
         * Converts wall-clock milliseconds into the requested unit, truncating, so asking for
         * SECONDS at 1999 ms past a second boundary drops the 999 ms.
         */
        public long now(TimeUnit unit) {
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        public Disposable schedule(Runnable run) {
            return schedule(run, 0L, TimeUnit.NANOSECONDS);
        }

        public abstract Disposable schedule(Runnable run, long delay, TimeUnit unit);
    }

    public static final class ScheduledRunnable implements Disposable, Runnable {

        public final Runnable task;

        public final Worker worker;

        /**
         * Set only while run is executing, so dispose can tell whether it is being called from
         * inside the task.
         */
        public Thread runner;

        public ScheduledRunnable(Runnable task, Worker worker) {
            this.task = task;
            this.worker = worker;
        }

        @Override
        public void run() {
            runner = Thread.currentThread();
            try {
                // The finally block disposes the Worker even when the task throws, so a one-shot
                // Worker does not outlive its task.
                task.run();
            } finally {
                dispose();
                runner = null;
            }
        }

        @Override
        public void dispose() {
            // From the task's own thread an executor-backed worker is shut down directly.
            if (runner == Thread.currentThread() && worker instanceof ExecutorWorker) {
                ExecutorWorker executorWorker = (ExecutorWorker) worker;
                if (!executorWorker.disposed) {
                    executorWorker.disposed = true;
                    executorWorker.executor.shutdown();
                }
            } else {
                // Any other caller, or any other kind of Worker, goes through the Worker's own
                // dispose.
                worker.dispose();
            }
        }

    }

}
