/*
 * Creates a square, invisible touch view in a window through WindowHelper, centered on the point
 * where a drag starts, and keeps it under a moving position. activate creates the view, sizes and
 * places it, attaches touchListener and stores the callback. onMoved repositions the view.
 * deactivate detaches the listener and callback and removes the view. onMoved and deactivate need
 * activate to have run first; before that they throw because dragView is unset.
 */
package app.bubble.window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewConfiguration;

import bubble.callback.BubbleCallback;
import app.ui.helpers.UiHelpers;

import gt.chat.assistant.R;

import kotlin.jvm.internal.Intrinsics;

public final class FloatingDragController implements BubbleCallback {
    public final Context context;
    public final WindowHelper windowController;

    /**
     * Used as both width and height of the touch view, in pixels from a dimension resource.
     */
    public final int touchAreaDiameter;
    /**
     * Scaled distance in pixels from ViewConfiguration for this context's display.
     */
    public final int touchSlop;

    public boolean isDragging;

    public BubbleCallback.TouchCallback dragListener;
    public PointF adjustedPosition;
    public final PointF downPosition;
    public PointF lastPosition;

    public View dragView;

    @SuppressLint("ClickableViewAccessibility")
    public final View.OnTouchListener touchListener;

    public FloatingDragController(Context context, WindowHelper windowController) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(windowController, "windowController");

        this.context = context;
        this.windowController = windowController;
        this.touchAreaDiameter = context.getResources().getDimensionPixelSize(R.dimen.touch_area_diameter);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.adjustedPosition = new PointF();
        this.downPosition = new PointF();
        this.lastPosition = new PointF();
        this.touchListener = new DragTouchListener(this);
    }

    @Override
    public void activate(BubbleCallback.TouchCallback dragListener, Point dragStartCenterPosition) {
        Intrinsics.checkNotNullParameter(dragListener, "dragListener");
        Intrinsics.checkNotNullParameter(dragStartCenterPosition, "dragStartCenterPosition");

        View dragView = new View(context);
        this.dragView = dragView;
        windowController.addView(dragView, touchAreaDiameter, touchAreaDiameter, true);
        // Converts the center to a top-left corner: center (500, 800) with diameter 100 gives
        // (450, 750). Integer division rounds half of an odd diameter down, so 101 also offsets by
        // 50.
        windowController.moveView(dragView,
                dragStartCenterPosition.x - touchAreaDiameter / 2,
                dragStartCenterPosition.y - touchAreaDiameter / 2);

        dragView.setOnTouchListener(touchListener);

        this.dragListener = dragListener;
    }

    @Override
    public void deactivate() {
        if (dragView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dragView");
            throw null;
        }
        // The listener and callback are cleared before the view leaves the window, so touch
        // handling is detached from it first.
        dragView.setOnTouchListener(null);
        dragListener = null;
        windowController.removeView(dragView);
    }

    @Override
    public void onMoved(PointF newPos) {
        Intrinsics.checkNotNullParameter(newPos, "newPos");

        if (dragView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dragView");
            throw null;
        }
        // UiHelpers.toTopLeft turns newPos into a top-left point for dragView. The cast to int
        // then truncates fractions, so 12.9 becomes 12.
        PointF topLeft = UiHelpers.toTopLeft(newPos, dragView);
        windowController.moveView(dragView, (int) topLeft.x, (int) topLeft.y);
    }
}
