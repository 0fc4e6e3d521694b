/*
 * Runnable that sets the window's triangle pointer to GONE when run, removing it from layout and
 * drawing.
 */
package bubble.window;

import android.view.View;

public final class HideTriangleRunnable
implements Runnable {
    public final BubbleWindow window;

    public HideTriangleRunnable(final BubbleWindow bubbleWindow) {
        this.window = bubbleWindow;
    }

    @Override
    public final void run() {
        window.getTriangleIndicatorView().setVisibility(View.GONE);
    }
}
