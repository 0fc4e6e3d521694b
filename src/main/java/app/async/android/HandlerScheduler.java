/*
 * Runs tasks on an Android Handler's thread by posting Messages whose callback is a
 * ScheduledRunnable, delayed by the requested time in milliseconds and optionally flagged
 * asynchronous. The scheduler's own schedule override posts directly without creating a Worker.
 * HandlerWorker also tags each Message with itself as obj, so its dispose can drop all of its
 * pending messages in one call and afterwards refuses new work. Exceptions thrown by a task are
 * caught in the wrapper and passed to ErrorHandler rather than reaching the Looper.
 */
package app.async.android;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import app.async.Scheduler;
import app.async.disposables.Disposable;
import app.async.internal.disposables.EmptyDisposable;
import app.async.plugins.ErrorHandler;

import java.util.concurrent.TimeUnit;

/**
 * A {@link Scheduler} which uses a {@link Handler} to execute actions.
 */
public final class HandlerScheduler extends Scheduler {
    public final Handler handler;
    public final boolean async;

    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(handler, async);
    }

    @Override
    @SuppressLint("NewApi")
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
        // Message.obtain with a Runnable makes the Handler run that Runnable as the message
        // callback when the message is delivered.
        Message message = Message.obtain(handler, scheduled);
        if (async) {
            // Asynchronous messages are not held back by the Looper's synchronization barriers.
            message.setAsynchronous(true);
        }
        // toMillis truncates, so a delay of 1500 microseconds is posted as 1 ms and anything under
        // 1 ms runs as soon as possible.
        handler.sendMessageDelayed(message, unit.toMillis(delay));

        return scheduled;
    }

    public static final class HandlerWorker extends Worker {
        public final Handler handler;
        public final boolean async;

        /**
         * Volatile so a dispose on another thread is seen by schedule's before-and-after checks.
         */
        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @SuppressLint("NewApi")
        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (run == null) throw new NullPointerException("run == null");
            if (unit == null) throw new NullPointerException("unit == null");

            if (disposed) {
                // A disposed worker posts nothing and hands back a handle whose dispose has no
                // effect.
                return EmptyDisposable.INSTANCE;
            }

            ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

            Message message = Message.obtain(handler, scheduled);
            // The worker itself is the token that removeCallbacksAndMessages matches in dispose,
            // which is why messages posted by HandlerScheduler.schedule, which carry no obj, are
            // untouched by it.
            message.obj = this;
            if (async) {
                message.setAsynchronous(true);
            }

            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return EmptyDisposable.INSTANCE;
            }

            return scheduled;
        }

        @Override
        public void dispose() {
            disposed = true;
            // Removes every pending message whose obj is this worker; a task already running is
            // not interrupted.
            handler.removeCallbacksAndMessages(this);
        }
    }

    public static final class ScheduledRunnable implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable delegate;

        public ScheduledRunnable(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        @Override
        public void run() {
            try {
                delegate.run();
            } catch (Throwable t) {
                ErrorHandler.onError(t);
            }
        }

        @Override
        public void dispose() {
            // Drops this runnable's pending posts on the Handler; once delivery has started the
            // call has no effect on that run.
            handler.removeCallbacks(this);
        }
    }
}
