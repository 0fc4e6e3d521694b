/*
 * Exposes one shared HandlerScheduler bound to the main thread's Looper, posting synchronous
 * messages. The holder class builds it on first access; the static block reads it, rejects null
 * and routes any failure through ExceptionHelper.wrapOrThrow, so a failure surfaces when
 * MainSchedulers is initialized.
 */
package app.async.android;

import android.os.Handler;
import android.os.Looper;

import app.async.Scheduler;
import app.async.internal.util.ExceptionHelper;

public final class MainSchedulers {

    public static final Scheduler mainScheduler;

    public static final class MainSchedulerHolder {

        public static final Scheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }

    static {
        Scheduler scheduler;
        try {
            scheduler = MainSchedulerHolder.scheduler;
            if (scheduler == null) { throw new NullPointerException("Scheduler Callable returned null"); }
        } catch (Throwable ex) { throw ExceptionHelper.wrapOrThrow(ex); }
        mainScheduler = scheduler;
    }
}
