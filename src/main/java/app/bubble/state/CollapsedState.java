/*
 * Handles the bubble's events while only the icon shows. reset installs an ExpandedState and moves
 * the icon to the corner for expansion. drop either removes the bubble or saves where it landed,
 * and takeControl brings the icon back to its saved position. The window, preferences and
 * listeners all come from the shared BubbleStateControls.
 */
package app.bubble.state;

import android.graphics.PointF;
import android.util.Log;

import bubble.window.BubbleWindow;
import kotlin.Unit;

/**
 * The icon alone, resting where it last settled. The bubble window lets every touch through; the
 * drag square over the icon takes the taps and drags.
 */
public final class CollapsedState extends BaseBubbleState {

    public CollapsedState(final BubbleStateControls controls) {
        super(controls);
    }

    @Override
    public void collapse() {
        // A second collapse only logs; the state stays as it is.
        Log.w("Bubble", "Bubble is already collapsed");
    }

    /**
     * Expands: the icon moves to the top end corner, where the triangle points, and ExpandAction
     * shows the panel once it arrives.
     */
    @Override
    public void reset() {
        final BubbleWindow window = controls.floatingView;
        final ExpandedState expandedState = new ExpandedState(controls);
        // The new state is marked expanding before it is installed, so ExpandedState.reset ignores
        // a tap that arrives during the move.
        expandedState.expanding = true;
        controls.setState(expandedState);
        // The target x puts the icon's right edge on the window's right edge. With a window 1080
        // wide and a bubbleSize of 150, the icon goes to 930, 0.
        window.getBubbleView().animateTo(window.getWidth() - window.bubbleSize, 0.0f,
                new ExpandAction(expandedState, window), new NotifyMovedAction(expandedState));
        // The listener hears of the expansion as the animation starts, not when the panel appears.
        if (controls.listener != null) {
            controls.listener.onExpanded();
        }
    }

    /**
     * Dropped on the exit target the bubble is removed. Anywhere else it stays where it was dropped,
     * and that position is saved for its next start.
     */
    @Override
    public void drop(final BubbleWindow window, final float x, final float y) {
        if (window.isOverExit(new PointF(x, y))) {
            remove(window);
            return;
        }
        window.animateExit(false, null);
        // The icon's position is read as it stands when the drop is handled; loadBubblePosition
        // returns it on the next takeControl.
        controls.prefs.saveBubblePosition(window.getBubbleView().getX(), window.getBubbleView().getY());
    }

    /**
     * With control given back (a tap on the expanded bubble or a touch outside its panel), the icon
     * returns to where it last settled; during a drag it stays under the finger.
     */
    @Override
    public void takeControl(final BubbleWindow window, final boolean active) {
        if (!active) {
            return;
        }
        // The icon goes back to the point saved by the last drop, and callback.onMoved gets the
        // centre that the move reports.
        final PointF position = controls.prefs.loadBubblePosition();
        window.getBubbleView().animateTo(position.x, position.y, null, center -> {
            if (controls.callback != null) {
                controls.callback.onMoved(center);
            }
            return Unit.INSTANCE;
        });
    }
}
