package app.quote.ui;

import app.model.ShaderPreset;

import gt.chat.assistant.ui.quote.QuoteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShaderSelectedHandler extends Lambda<Unit> implements Function2<ShaderPreset, Integer, Unit> {
    public final QuoteActivity activity;

    public ShaderSelectedHandler(QuoteActivity quoteActivity) {
        super(2);
        this.activity = quoteActivity;
    }

    @Override
    public Unit invoke(ShaderPreset quoteBackground, Integer index) {
        int intValue = index.intValue();
        QuoteViewModel viewModel = this.activity.getViewModel();
        // The index is stored first, then the shader is updated. Slot 1 of propertyDelegates
        // belongs to the background index.
        viewModel.setBackgroundIndex(intValue);
        this.activity.getViewModel().setShader(quoteBackground.getShader());
        return Unit.INSTANCE;
    }
}
