/*
 * Drives the segmented layout's highlight: on each frame it sets selectionRect from the animated
 * left edge and requests a redraw.
 */
package app.ui.touch;

import android.animation.ValueAnimator;

import gt.chat.assistant.ui.widget.TextAlignSegmentedLayout;

/**
 * Moves the selection highlight of a {@link TextAlignSegmentedLayout} with the animated left
 * edge; the highlight keeps one cell's width and the layout's full height.
 */
public final class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final float width;
    public final TextAlignSegmentedLayout layout;

    public IndicatorUpdateListener(float width, TextAlignSegmentedLayout layout) {
        this.width = width;
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values. A left of 120 with a width of 100 gives a
        // rectangle from 120 to 220.
        float left = (Float) animation.getAnimatedValue();
        layout.selectionRect.set(left, 0f, left + width, layout.getHeight());
        // invalidate makes the layout redraw with the new rectangle on the next frame.
        layout.invalidate();
    }
}
