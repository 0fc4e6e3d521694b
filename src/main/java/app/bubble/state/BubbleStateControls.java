/*
 * Shared context for the bubble states and the touch sink for the drag controller. Each touch
 * callback is forwarded to whatever state controls.state holds at that moment, so replacing that
 * field switches behaviour. It begins in GoneState, and GoneState.start fills floatingView and
 * callback, then installs CollapsedState. BaseBubbleState.remove sets floatingView back to null.
 */
package app.bubble.state;

import android.content.Context;

import app.floating.BubblePreferences;
import app.floating.FloatingBubbleConfig;
import bubble.callback.BubbleCallback;
import app.bubble.window.WindowHelper;
import bubble.window.BubbleWindow;

public final class BubbleStateControls
    implements BubbleCallback.TouchCallback {
    public final WindowHelper windowController;
    public final Context context;
    public final FloatingBubbleConfig config;
    public final BubblePreferences prefs;
    public BubbleState.BubbleStateListener listener;
    public BubbleCallback callback;
    public BubbleState state;
    public BubbleWindow floatingView;

    @Override
    public void onExpand() {
        // reset runs before takeControl. In GoneState, reset calls start, which builds
        // floatingView and installs a new state. this.state is therefore read again below and
        // reaches that new state with a non-null window.
        state.reset();
        this.state.takeControl(this.floatingView, true);
    }

    @Override
    public void onDown(final float xRatio, final float yRatio) {
    }

    @Override
    public void onRelease(final float xRatio, final float yRatio) {
        // The state handles the drop first; the listener hears onReleased only after that.
        state.drop(this.floatingView, xRatio, yRatio);
        BubbleState.BubbleStateListener listener = this.listener;
        if (listener != null) {
            listener.onReleased();
        }
    }

    @Override
    public void onDrag(final float x, final float y) {
        state.move(this.floatingView, x, y);
    }

    @Override
    public void onCollapse(final float xRatio, final float yRatio) {
        // Each call reads this.state afresh, so a state installed by an earlier call receives the
        // later ones. In GoneState, takeControl and showExit throw IllegalStateException.
        state.collapse();
        this.state.takeControl(this.floatingView, false);
        BubbleState.BubbleStateListener listener = this.listener;
        if (listener != null)
            listener.onCollapsed();
        this.state.showExit(this.floatingView);
    }

    public BubbleStateControls(
            final WindowHelper windowController,
            final Context context,
            final FloatingBubbleConfig config,
            final BubblePreferences prefs,
            final BubbleState.BubbleStateListener listener) {
        super();
        this.windowController = windowController;
        this.context = context;
        this.config = config;
        this.prefs = prefs;
        this.listener = listener;
        // A new controls object always begins in GoneState, with no window or callback yet.
        this.state = new GoneState(this);
    }

    public final void setState(final BubbleState state) {
        this.state = state;
    }
}
