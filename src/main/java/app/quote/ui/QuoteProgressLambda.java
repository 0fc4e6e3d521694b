/*
 * A one-argument Kotlin function that stores a picked colour as the view model's shadow colour,
 * through the holder returned by getShadowColor.
 */
package app.quote.ui;

import gt.chat.assistant.ui.quote.QuoteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QuoteProgressLambda extends Lambda<Unit> implements
        Function1<Integer, Unit> {

    public final QuoteActivity                     activity;

    public QuoteProgressLambda(QuoteActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * The seek bar value arrives boxed and is stored through setValue without any scaling or
     * validation.
     */
    @Override public Unit invoke(Integer color) {
        activity.getViewModel().getShadowColor().setValue(color);
        return Unit.INSTANCE;
    }
}
