/*
 * One-argument Kotlin callback that writes the received int into the view model's shader state.
 */
package app.quote.ui;

import gt.chat.assistant.ui.quote.QuoteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetIntensityAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final QuoteActivity activity;

    public SetIntensityAction(QuoteActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer shader) {
        // intValue() unboxes the argument, so a null argument would throw NullPointerException
        // before any state changes.
        this.activity.getViewModel().getShaderState().setValue(shader.intValue());
        return Unit.INSTANCE;
    }
}
