/*
 * Handles the bubble's events while its panel is open. collapse animates the panel away and hands
 * over to CollapsedState. reset collapses on a tap once expansion has finished, and takeControl
 * switches whether the window takes the touches.
 */
package app.bubble.state;

import android.util.Log;

import bubble.window.BubbleWindow;
import bubble.window.HideExpandedRunnable;
import bubble.window.HideTriangleRunnable;

/**
 * The icon in the top end corner with the panel and the triangle under it. While expanding is set
 * the icon is still on its way and the panel not yet shown.
 */
public final class ExpandedState extends BaseBubbleState {

    public ExpandedState(final BubbleStateControls controls) {
        super(controls);
    }

    /**
     * Shrinks the panel and the triangle away, gives the touches back to the app below and
     * installs CollapsedState. The icon stays where it is.
     */
    @Override
    public void collapse() {
        final BubbleWindow window = controls.floatingView;
        // Both views shrink over 100 ms. The end actions hide them only once they reach zero
        // scale, so they stay visible while shrinking.
        window.getExpandedView().animate().setDuration(100L).scaleX(0.0f).scaleY(0.0f)
                .withEndAction(new HideExpandedRunnable(window)).start();
        window.getTriangleIndicatorView().animate().setDuration(100L).scaleY(0.0f)
                .withEndAction(new HideTriangleRunnable(window)).start();
        // Touches pass through to the app below straight away, before the animation ends.
        controls.windowController.setTouchable(window, false);
        // The new state starts with nothing pending, and every later event goes to it.
        controls.setState(new CollapsedState(controls));
    }

    /**
     * A tap on the expanded icon collapses it; a tap while it is still expanding is ignored.
     */
    @Override
    public void reset() {
        if (!expanding) {
            collapse();
        }
    }

    @Override
    public void drop(final BubbleWindow window, final float x, final float y) {
        Log.w("Bubble", "Bubble Not Support DROPPED action with Expanded State");
    }

    /**
     * The expanded bubble's window takes the touches, so its panel can be used and a touch outside
     * it collapses the bubble.
     */
    @Override
    public void takeControl(final BubbleWindow window, final boolean active) {
        controls.windowController.setTouchable(window, active);
    }
}
