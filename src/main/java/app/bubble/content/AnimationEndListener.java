package app.bubble.content;

import android.animation.Animator;

import kotlin.jvm.functions.Function1;
import l.q.c.h_2;

/**
 * Only the end callback forwards to onEnd. Android also calls onAnimationEnd after a cancel, so
 * onEnd runs for cancelled animations too.
 */
public final class AnimationEndListener implements Animator.AnimatorListener {

    public final Function1 onEnd;

    @Override
    public void onAnimationCancel(Animator animator) {
        h_2.f(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        h_2.f(animator, "animator");
        onEnd.invoke(animator);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        h_2.f(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        h_2.f(animator, "animator");
    }

    public AnimationEndListener(Function1 onEnd) {
        this.onEnd = onEnd;
    }
}
