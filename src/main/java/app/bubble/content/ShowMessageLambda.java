/*
 * Callback taking a message and flag pair. It writes the message into the controller's title text,
 * then starts two animations on the card and hides the card when the second one ends. The Boolean
 * half of the pair is never read.
 */
package app.bubble.content;

import android.view.View;

import androidx.cardview.widget.CardView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowMessageLambda extends Lambda<Unit> implements Function1<Pair<? extends String, ? extends Boolean>, Unit> {
    public final BubbleContentController controller;

    public ShowMessageLambda(BubbleContentController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public Unit invoke(Pair<? extends String, ? extends Boolean> pair) {
        Intrinsics.checkNotNullParameter(pair, "$dstr$message$_u24__u24");
        String message = pair.getFirst();
        this.controller.viewBinding.titleText.setText(message);
        CardView cardView = controller.viewBinding.card;
        Intrinsics.checkNotNullExpressionValue(cardView, "");
        // Scale and alpha start at zero so the pop-in grows from nothing.
        cardView.setVisibility(View.VISIBLE);
        cardView.setScaleX(0.0f);
        cardView.setScaleY(0.0f);
        cardView.setAlpha(0.0f);
        // Pops the card in, then fades it out and hides it.
        controller.animateCardValue(cardView, 0.0f, 1.0f, 0L, null);
        // Passes 1000 where the pop-in passes 0. It also attaches a HideCardOnAnimationEnd, so the
        // card becomes GONE once this animation reports its end.
        controller.animateCardValue(cardView, 1.0f, 0.0f, 1000L, new HideCardOnAnimationEnd(cardView));
        return Unit.INSTANCE;
    }
}
