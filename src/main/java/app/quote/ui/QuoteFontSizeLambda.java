/*
 * A one-argument Kotlin function that passes a chosen font index straight to the activity's view
 * model and returns Unit.
 */
package app.quote.ui;

import gt.chat.assistant.ui.quote.QuoteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QuoteFontSizeLambda extends Lambda<Unit> implements
        Function1<Integer, Unit> {

    public final QuoteActivity                     activity;

    public QuoteFontSizeLambda(QuoteActivity activity) {
        // super(1) declares the arity of one argument, matching Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer fontIndex) {
        // The boxed index is passed as is; it is not range-checked here.
        activity.getViewModel().setFontIndex(fontIndex);
        return Unit.INSTANCE;
    }
}
