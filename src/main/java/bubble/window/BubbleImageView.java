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
    public final PointF center = new PointF(0.0f, 0.0f);

    public BubbleImageView(final Context context) {
        super(context);
    }

    // Despite its name, this returns toBottomRight of the view's x and y. It reuses one PointF, so
    // a caller must copy the result to keep it.
    private final PointF getCenterOfView() {
        this.center.set(this.getX(), this.getY());
        return UiHelpers.toBottomRight(this.center, this);
    }

    // Short moves finish quickly; longer ones animate with an overshoot.
    public final void animateTo(final float endX, final float endY, final Function0<Unit> onEnd, final Function1<? super PointF, Unit> onPositionChanged) {
        // Moves under 10 px on both axes take 50 ms, others take 500 ms. From (100,100) to
        // (105,95) takes 50 ms; to (100,300) takes 500 ms.
        final long duration = (Math.abs(endX - this.getX()) < 10.0f && Math.abs(endY - this.getY()) < 10.0f) ? 50 : 500;
        final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, "x", new float[]{endX});
        ofFloat.setDuration(duration);
        ofFloat.setInterpolator(new OvershootInterpolator());
        final ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this, "y", new float[]{endY});
        ofFloat2.setDuration(duration);
        ofFloat2.setInterpolator(new OvershootInterpolator());
        final AnimatorSet set = new AnimatorSet();
        set.play(ofFloat).with(ofFloat2);
        // onEnd may be null. Cancelling an AnimatorSet also reaches onAnimationEnd, so onEnd runs
        // then too.
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(final Animator animator) {
            }

            @Override
            public void onAnimationEnd(final Animator animator) {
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
        // Only the x animator reports frames. onPositionChanged is called without a null check, so
        // it must be non-null.
        ofFloat.addUpdateListener(valueAnimator -> onPositionChanged.invoke(BubbleImageView.this.getCenterOfView()));
        set.start();
    }
}
