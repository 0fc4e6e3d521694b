/*
 * A one-argument Kotlin function that stores a picked colour as the view model's text colour and
 * then calls the activity's text shader update.
 */
package app.quote.ui;

import gt.chat.assistant.ui.quote.QuoteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QuoteValueLambda extends Lambda<Unit> implements
        Function1<Integer, Unit> {

    public final QuoteActivity                     activity;

    public QuoteValueLambda(QuoteActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override public Unit invoke(Integer color) {
        // The colour is stored first, so the shader call that follows runs after the new text
        // colour is in place.
        QuoteViewModel viewModel = activity.getViewModel();
        viewModel.getTextColor().setValue(color);
        activity.applyTextShader(null);
        return Unit.INSTANCE;
    }
}
