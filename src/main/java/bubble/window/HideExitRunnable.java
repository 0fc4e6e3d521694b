/*
 * End action for animateExit's hide path: it sets the exit target GONE so it leaves layout and
 * drawing, then runs the optional callback.
 */
package bubble.window;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class HideExitRunnable
implements Runnable {
    public final BubbleWindow window;
    public final Function0 callback;

    public HideExitRunnable(final BubbleWindow bubbleWindow, final Function0 callback) {
        this.window = bubbleWindow;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final Function0 callback = this.callback;
        window.getExitView().setVisibility(View.GONE);
        if (callback != null) {
            callback.invoke();
        }
    }
}
