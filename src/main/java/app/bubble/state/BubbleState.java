/*
 * Contract for the bubble's state machine: each state reacts to collapse, drag, drop, removal,
 * reset, start and control hand-over.
 */
package app.bubble.state;

import bubble.window.BubbleWindow;

public interface BubbleState {

    void collapse();

    void move(final BubbleWindow floatingWindowView, final float x, final float y);

    void remove(final BubbleWindow floatingWindowView);

    void reset();

    void showExit(final BubbleWindow floatingWindowView);

    void drop(final BubbleWindow floatingWindowView, final float x, final float y);

    void start();

    void takeControl(final BubbleWindow floatingWindowView, final boolean active);

    /**
     * Outside code hears about bubble events through this listener; callers check it for null
     * first.
     */
    interface BubbleStateListener {
        void onReleased();

        void onDragged();

        void onExpanded();

        void onCollapsed();

        void onRemoved();
    }
}
