/*
 * Kotlin two-argument callback for a chosen background preset and its index. It records the index
 * in the view model with setBackgroundIndex and then passes the preset's shader to setShader.
 */
package app.quote.ui;

import app.model.ShaderPreset;

import gt.chat.assistant.ui.quote.QuoteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShaderSelectedHandler extends Lambda<Unit> implements Function2<ShaderPreset, Integer, Unit> {
    public final QuoteActivity activity;

    public ShaderSelectedHandler(QuoteActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Unit invoke(ShaderPreset quoteBackground, Integer index) {
        // Unboxing a null index would throw NullPointerException before the view model is touched.
        int backgroundIndex = index.intValue();
        QuoteViewModel viewModel = this.activity.getViewModel();
        // The index is stored first, then the shader is updated.
        viewModel.setBackgroundIndex(backgroundIndex);
        this.activity.getViewModel().setShader(quoteBackground.getShader());
        return Unit.INSTANCE;
    }
}
