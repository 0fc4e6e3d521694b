package app.quote.ui;

import android.content.Intent;

import gt.chat.assistant.ui.quote.QuoteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PickImageAction extends Lambda<Unit> implements Function0<Unit> {
    public final QuoteActivity activity;

    public PickImageAction(QuoteActivity activity) {
        // super(0) records an arity of zero for Kotlin's Lambda base class.
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        this.activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 101);
        return Unit.INSTANCE;
    }
}
