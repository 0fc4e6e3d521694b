/*
 * Touch hook that GoneState.start sets on each new window: on every ACTION_DOWN it collapses the
 * current state and gives it control with active true.
 */
package app.bubble.state;

import android.view.MotionEvent;
import android.view.View;

public final class BubbleTouchListener
implements View.OnTouchListener {
    public final GoneState owner;

    public BubbleTouchListener(final GoneState owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            final BubbleStateControls controls = owner.controls;
            controls.state.collapse();
            controls.state.takeControl(controls.floatingView, true);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // receives it.
        return false;
    }
}
