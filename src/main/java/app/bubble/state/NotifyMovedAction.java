/*
 * Kotlin Function1 that forwards a bubble position to the drag controller's onMoved, reached
 * through the ExpandedState's shared controls. When no callback is set, it does nothing.
 */
package app.bubble.state;

import android.graphics.PointF;

import bubble.callback.BubbleCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotifyMovedAction extends Lambda<Unit> implements Function1<PointF, Unit> {
    public final ExpandedState state;

    public NotifyMovedAction(final ExpandedState state) {
        super(1);
        this.state = state;
    }

    @Override
    public Unit invoke(final PointF pointF) {
        final BubbleCallback bubbleCallback = this.state.controls.callback;
        if (bubbleCallback != null) {
            bubbleCallback.onMoved(pointF);
        }
        return Unit.INSTANCE;
    }
}
