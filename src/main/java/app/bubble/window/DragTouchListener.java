/*
 * The state of one gesture lives in FloatingDragController: the down point, the last point, the
 * bubble centre and whether a drag has begun. ACTION_DOWN resets that state, so each gesture
 * starts fresh. Raw screen coordinates are used, so the positions stay right while the square's
 * own window moves.
 */
package app.bubble.window;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import bubble.callback.BubbleCallback;

/**
 * Turns the touches on the drag square into bubble callbacks: a tap expands the bubble; the first
 * move beyond the touch slop collapses it and starts a drag, which moves the square and the bubble
 * with the finger until the release.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final FloatingDragController controller;

    public DragTouchListener(FloatingDragController controller) {
        this.controller = controller;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        BubbleCallback.TouchCallback dragListener = controller.dragListener;
        // Without a TouchCallback the touch is not consumed, so the square reacts to nothing.
        if (dragListener == null) {
            return false;
        }
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // This clears a drag flag left by a gesture that ended without UP or CANCEL.
                controller.isDragging = false;
                controller.downPosition.set(rawX, rawY);
                controller.lastPosition.set(rawX, rawY);
                // The centre of the square, which is the centre of the bubble.
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
                // Window params give the top-left corner, so half the diameter is added. A square
                // at 200, 300 with a diameter of 60 has its centre at 230, 330.
                controller.adjustedPosition.set(params.x + controller.touchAreaDiameter / 2f,
                        params.y + controller.touchAreaDiameter / 2f);
                dragListener.onDown(controller.adjustedPosition.x, controller.adjustedPosition.y);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The bubble centre follows the finger by the distance moved since the last event.
                controller.adjustedPosition.offset(rawX - controller.lastPosition.x, rawY - controller.lastPosition.y);
                controller.lastPosition.set(rawX, rawY);
                if (!controller.isDragging) {
                    // With a slop of 8, a move from 100, 100 to 105, 104 is 6.4 away and stays a
                    // tap. Reaching 110, 100 is 10 away and starts the drag.
                    if (Math.hypot(rawX - controller.downPosition.x, rawY - controller.downPosition.y) <= controller.touchSlop) {
                        return true;
                    }
                    controller.isDragging = true;
                    // onCollapse is called once per gesture, before the first onDrag, with the
                    // centre already at the finger.
                    dragListener.onCollapse(controller.adjustedPosition.x, controller.adjustedPosition.y);
                }
                // The controller is told of the new centre before the listener is.
                controller.onMoved(controller.adjustedPosition);
                dragListener.onDrag(controller.adjustedPosition.x, controller.adjustedPosition.y);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (controller.isDragging) {
                    controller.isDragging = false;
                    dragListener.onRelease(controller.adjustedPosition.x, controller.adjustedPosition.y);
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    dragListener.onExpand();
                }
                return true;
            default:
                // Other actions, such as a second finger going down, are not consumed.
                return false;
        }
    }
}
