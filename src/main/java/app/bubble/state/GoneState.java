/*
 * State for a bubble with no window. Only start, and reset which calls it, does real work: it
 * builds and attaches the window, then moves to CollapsedState. remove and collapse only log a
 * warning. showExit, move, takeControl and drop throw IllegalStateException, so start must run
 * before any of those.
 */
package app.bubble.state;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.util.Log;
import android.view.WindowManager;

import bubble.callback.BubbleCallback;
import app.bubble.window.FloatingDragController;
import bubble.window.BubbleWindow;

public final class GoneState
        implements BubbleState {
    public final BubbleStateControls controls;

    public GoneState(final BubbleStateControls controls) {
        this.controls = controls;
    }

    @Override
    public void remove(final BubbleWindow bubbleWindow) {
        Log.w("Bubble", "Bubble Not Support REMOVE action again with Gone State");
    }

    @Override
    public void showExit(final BubbleWindow bubbleWindow) {
        throw new IllegalStateException("Bubble Not Support SHOW EXIT action with Gone State");
    }

    @Override
    public void move(final BubbleWindow bubbleWindow, final float x, final float y) {
        throw new IllegalStateException("Bubble Not Support MOVE action with Gone State");
    }

    @Override
    public void collapse() {
        Log.w("Bubble", "Bubble Not Support COLLAPSE action with Gone State");
    }

    @Override
    public void takeControl(final BubbleWindow bubbleWindow, final boolean active) {
        throw new IllegalStateException("Bubble Not Support TAKE CONTROL action with Gone State");
    }

    @Override
    public void reset() {
        start();
    }

    @Override
    public void drop(final BubbleWindow bubbleWindow, final float x, final float y) {
        throw new IllegalStateException("Bubble Not Support DROPPED action with Gone State");
    }

    // Creates and attaches the bubble window, then switches to the collapsed state.
    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public void start() {
        // The saved position becomes the bubble view's initial top-left corner inside the
        // full-screen window.
        PointF position = this.controls.prefs.loadBubblePosition();
        BubbleWindow bubbleWindow = new BubbleWindow(this.controls.context, this.controls.config, position);
        // The window is added at full-screen size so the bubble, exit target and panel can be
        // placed anywhere on screen.
        this.controls.windowController.addView(bubbleWindow, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, false);
        // A new FloatingDragController replaces any earlier callback. activate gives it the
        // controls as touch sink, plus the bubble's centre in whole pixels from getBubblePosition.
        this.controls.callback = new FloatingDragController(this.controls.context, this.controls.windowController);
        BubbleCallback callback = this.controls.callback;
        if (callback != null) {
            callback.activate(this.controls, bubbleWindow.getBubblePosition());
        }
        bubbleWindow.setOnTouchListener(new BubbleTouchListener(this));
        // From here on, controls.state is a CollapsedState that sees the window just built; until
        // these lines run, it is still this GoneState.
        this.controls.floatingView = bubbleWindow;
        CollapsedState collapsedState = new CollapsedState(this.controls);
        controls.state = collapsedState;
    }
}
