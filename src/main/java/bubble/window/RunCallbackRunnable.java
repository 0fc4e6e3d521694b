/*
 * Wraps an optional Kotlin Function0 as a Runnable, which animateExit passes to withEndAction;
 * with a null callback, run does nothing.
 */
package bubble.window;

import kotlin.jvm.functions.Function0;

public final class RunCallbackRunnable
implements Runnable {
    public final Function0 callback;

    public RunCallbackRunnable(final Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        final Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
