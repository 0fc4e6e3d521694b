/*
 * Turns seek bar progress directly into the rotation of the quote edit text, in degrees, with no
 * scaling.
 */
package app.quote.ui;

import android.widget.SeekBar;

import gt.chat.assistant.ui.quote.QuoteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SeekRotationListener extends Lambda<Unit> implements
        Function3<SeekBar, Integer, Boolean, Unit> {

    public final QuoteActivity                     activity;

    public SeekRotationListener(QuoteActivity activity) {
        super(3);
        this.activity = activity;
    }

    /**
     * Neither the seek bar nor fromUser is read, so programmatic and user changes rotate alike.
     */
    @Override public Unit invoke(SeekBar seekBar, Integer progress, Boolean fromUser) {
        // Unboxing the Integer yields the angle; progress 45 rotates the text by 45 degrees.
        int degrees = progress;
        activity.getBinding().edtQuote.setRotation(degrees);
        return Unit.INSTANCE;
    }
}
