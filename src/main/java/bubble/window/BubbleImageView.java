/*
 * Image view for the bubble icon that can glide to a target position with an overshoot. It reports
 * its centre on every animation frame and runs an optional action when the animation ends.
 */
package bubble.window;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import app.ui.helpers.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressLint({"AppCompatCustomView"})
public final class BubbleImageView
        extends ImageView {
    // Overwritten on each animation frame with the view's current top-left corner.
    public final PointF center = new PointF(0.0f, 0.0f);

    public BubbleImageView(final Context context) {
        super(context);
    }

    // The view's centre: toBottomRight shifts its x and y by half its size. The result is a new
    // PointF each call; only the center field holding the input is reused.
    private final PointF getCenterOfView() {
        this.center.set(this.getX(), this.getY());
        return UiHelpers.toBottomRight(this.center, this);
    }

    // Short moves finish quickly; longer ones animate with an overshoot.
    public final void animateTo(final float endX, final float endY, final Function0<Unit> onEnd, final Function1<? super PointF, Unit> onPositionChanged) {
        // Both axes must be within 10 px to take the short path. Example: moving x from 100 to 105
        // and y from 200 to 208 takes 50 ms; moving x from 100 to 115 takes 500 ms even if y does
        // not change.
        final long duration = (Math.abs(endX - this.getX()) < 10.0f && Math.abs(endY - this.getY()) < 10.0f) ? 50 : 500;
        // Each animator gets one end value, so it starts from the current position; the set plays
        // x and y together.
        final ObjectAnimator animatorX = ObjectAnimator.ofFloat(this, "x", new float[]{endX});
        animatorX.setDuration(duration);
        animatorX.setInterpolator(new OvershootInterpolator());
        final ObjectAnimator animatorY = ObjectAnimator.ofFloat(this, "y", new float[]{endY});
        animatorY.setDuration(duration);
        animatorY.setInterpolator(new OvershootInterpolator());
        final AnimatorSet set = new AnimatorSet();
        set.play(animatorX).with(animatorY);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(final Animator animator) {
            }

            @Override
            public void onAnimationEnd(final Animator animator) {
                // onEnd may be null. AnimatorSet also calls onAnimationEnd after a cancel, so
                // onEnd runs then too.
                if (onEnd != null) {
                    onEnd.invoke();
                }
            }

            @Override
            public void onAnimationRepeat(final Animator animator) {
            }

            @Override
            public void onAnimationStart(final Animator animator) {
            }
        });
        // Only the x animator reports updates, once per frame; since both axes share duration and
        // interpolator, y is at the matching point. onPositionChanged is invoked without a null
        // check, so it must be non-null.
        animatorX.addUpdateListener(valueAnimator -> onPositionChanged.invoke(BubbleImageView.this.getCenterOfView()));
        set.start();
    }
}
