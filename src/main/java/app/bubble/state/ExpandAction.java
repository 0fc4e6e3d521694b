/*
 * Kotlin Function0 that finishes expanding the bubble. It clears the expanding flag and, if the
 * panel is not yet visible, reveals the panel and the triangle with scale-up animations. It then
 * installs a new ExpandedState on the shared controls.
 */
package app.bubble.state;

import android.view.View;
import android.view.ViewGroup;

import app.floating.FloatingBubbleConfig;
import bubble.window.BubbleWindow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExpandAction extends Lambda<Unit> implements Function0<Unit> {
    public final ExpandedState state;
    public final BubbleWindow bubbleWindow;

    public ExpandAction(final ExpandedState state, final BubbleWindow bubbleWindow) {
        super(0);
        this.state = state;
        this.bubbleWindow = bubbleWindow;
    }

    @Override
    public Unit invoke() {
        this.state.expanding = false;
        // Skipped when the panel is already visible, so repeated calls do not restart the
        // animation, but the state is still replaced below.
        if (bubbleWindow.getExpandedView().getVisibility() != View.VISIBLE) {
            bubbleWindow.getTriangleIndicatorView().setScaleY(0.0f);
            bubbleWindow.getExpandedView().setScaleX(0.0f);
            bubbleWindow.getExpandedView().setScaleY(0.0f);
            ViewGroup expandedView = bubbleWindow.getExpandedView();
            float width = bubbleWindow.getWidth();
            FloatingBubbleConfig config = bubbleWindow.config;
            // The pivot lies paddingPx/2 + bubbleIconPx/2 in from the right edge, at the panel's
            // top, with integer halves. Example: width 1080, paddingPx 32 and bubbleIconPx 96 give
            // 1080 - 16 - 48 = 1016.
            expandedView.setPivotX(width - config.paddingPx / 2 - config.bubbleIconPx / 2);
            bubbleWindow.getExpandedView().setPivotY(0.0f);
            bubbleWindow.getExpandedView().setVisibility(View.VISIBLE);
            // The panel scales in over 150 ms and the triangle over 100 ms, both starting from the
            // zero scales set above.
            bubbleWindow.getExpandedView().animate().setDuration(150L).scaleX(1.0f).scaleY(1.0f).start();
            bubbleWindow.getTriangleIndicatorView().setVisibility(View.VISIBLE);
            bubbleWindow.getTriangleIndicatorView().animate().setDuration(100L).scaleY(1.0f).start();
        }
        BubbleStateControls stateControls = this.state.controls;
        // Every run installs a fresh ExpandedState built on the same controls.
        stateControls.setState(new ExpandedState(stateControls));
        return Unit.INSTANCE;
    }
}
