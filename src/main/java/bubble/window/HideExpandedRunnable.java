/*
 * Runnable that sets the window's expanded panel to GONE when run, removing it from layout and
 * drawing.
 */
package bubble.window;

import android.view.View;

public final class HideExpandedRunnable
implements Runnable {
    public final BubbleWindow window;

    public HideExpandedRunnable(final BubbleWindow bubbleWindow) {
        this.window = bubbleWindow;
    }

    @Override
    public final void run() {
        window.getExpandedView().setVisibility(View.GONE);
    }
}
