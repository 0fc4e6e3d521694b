/*
 * Hands the end of an animation to a Kotlin one-argument function: onAnimationEnd passes the
 * finished animator to onEnd, while start, repeat and cancel only check that the animator is
 * non-null.
 */
package app.bubble.content;

import android.animation.Animator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationEndListener implements Animator.AnimatorListener {

    public final Function1 onEnd;

    /**
     * A cancelled animation still reaches onEnd, because Android follows onAnimationCancel with
     * onAnimationEnd.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
        onEnd.invoke(animator);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    public AnimationEndListener(Function1 onEnd) {
        this.onEnd = onEnd;
    }
}
