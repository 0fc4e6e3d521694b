package app.bubble.content;

import android.animation.Animator;
import android.view.View;

import androidx.cardview.widget.CardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that receives the finished Animator; it ignores the animator and only hides the card it
 * captured.
 */
public final class HideCardOnAnimationEnd extends Lambda<Unit> implements Function1<Animator, Unit> {
    public final CardView card;

    public HideCardOnAnimationEnd(CardView cardView) {
        super(1);
        this.card = cardView;
    }

    // Hides the card once its fade-out animation has finished.
    @Override
    public Unit invoke(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "it");
        View cardView = this.card;
        Intrinsics.checkNotNullExpressionValue(cardView, "");
        // GONE rather than INVISIBLE, so the hidden card also gives up its layout space.
        cardView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
