/*
 * Animator listener that, once an indicator animation ends, calls updateChildTints with the
 * position it was built with; start, cancel and repeat do nothing.
 */
package app.ui.touch;

import android.animation.Animator;

import gt.chat.assistant.ui.widget.TextAlignSegmentedLayout;

public final class IndicatorAnimatorListener implements Animator.AnimatorListener {
    public final TextAlignSegmentedLayout layout;
    public final int position;

    public IndicatorAnimatorListener(TextAlignSegmentedLayout layout, int position) {
        this.layout = layout;
        this.position = position;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so the tints are updated even when the
        // animation is cancelled.
        layout.updateChildTints(position);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
