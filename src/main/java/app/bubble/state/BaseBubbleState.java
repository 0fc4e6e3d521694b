/*
 * Default behaviour shared by the bubble states, built around one shared BubbleStateControls
 * object. remove tears the window down and puts a fresh GoneState into controls.state. move tracks
 * the finger and reacts to the exit target, and showExit reveals that target.
 */
package app.bubble.state;

import android.graphics.PointF;
import android.util.Log;
import android.widget.FrameLayout;

import bubble.callback.BubbleCallback;
import app.bubble.window.WindowHelper;
import bubble.window.BubbleWindow;
import app.ui.helpers.UiHelpers;

public abstract class BaseBubbleState
        implements BubbleState {
    /**
     * Cleared by ExpandAction when its expand step runs.
     */
    public boolean expanding;
    public final BubbleStateControls controls;

    public BaseBubbleState(final BubbleStateControls controls) {
        this.controls = controls;
    }

    @Override
    public void remove(final BubbleWindow view) {
        // The window's children are cleared first, and removeView is called only while the window
        // still has a parent.
        final FrameLayout floatingView = this.controls.floatingView;
        if (floatingView != null) {
            floatingView.removeAllViews();
        }
        final WindowHelper windowController = this.controls.windowController;
        if (view.getParent() != null) windowController.windowManager.removeView(view);
        this.controls.floatingView = null;
        final BubbleCallback callback = controls.callback;
        if (callback != null) callback.deactivate();
        // The state becomes GoneState before onRemoved fires, so the listener already sees the
        // removed state; calling start on it later builds a new window.
        GoneState newState = new GoneState(controls);
        controls.state = newState;
        final BubbleState.BubbleStateListener listener = this.controls.listener;
        if (listener != null) {
            listener.onRemoved();
        }
    }

    @Override
    public void showExit(final BubbleWindow bubbleWindow) {
        bubbleWindow.animateExit(true, null);
    }

    @Override
    public void move(final BubbleWindow bubbleWindow, final float x, final float y) {
        // x and y are treated as the bubble's centre, and toTopLeft turns that point into the
        // view's top-left corner. The same centre point, not the corner, is tested against the
        // exit target. The target grows to 125% while the point is over it and returns to 100%
        // otherwise.
        final PointF point = new PointF(x, y);
        final PointF topLeft = UiHelpers.toTopLeft(point, bubbleWindow.getBubbleView());
        bubbleWindow.getBubbleView().setX(topLeft.x);
        bubbleWindow.getBubbleView().setY(topLeft.y);
        final boolean overExit = bubbleWindow.isOverExit(point);
        bubbleWindow.getExitView().setScaleX(overExit ? 1.25f : 1.0f);
        bubbleWindow.getExitView().setScaleY(overExit ? 1.25f : 1.0f);
    }

    @Override
    public void start() {
        Log.w("Bubble", "Bubble has started!");
    }
}
