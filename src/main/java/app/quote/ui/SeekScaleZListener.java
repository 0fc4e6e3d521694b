/*
 * Maps seek bar progress onto a vertical shadow offset from 0 to 20 and reapplies the quote text's
 * shadow through the activity.
 */
package app.quote.ui;

import android.widget.SeekBar;

import gt.chat.assistant.ui.quote.QuoteActivity;
import gt.chat.assistant.ui.widget.TouchableEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SeekScaleZListener extends Lambda<Unit> implements
        Function3<SeekBar, Integer, Boolean, Unit> {

    public final QuoteActivity                     activity;

    public SeekScaleZListener(QuoteActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override public Unit invoke(SeekBar seekBar, Integer progressValue, Boolean fromUser) {
        int progress = progressValue;
        // A null seek bar falls back to a maximum of 100 for the division below.
        int max = (seekBar != null) ? seekBar.getMax()
                : 100;
        // The float cast keeps fractions, giving 0 to 20; 75 of max 100 gives 15.0, and only dy is
        // changed.
        float shadowDy = (float) progress / max * 20;

        // The edit text supplies the current shadow state that is not being changed.
        TouchableEditText editText = activity.getBinding().edtQuote;
        // Radius, horizontal offset and colour are passed through unchanged, so a blur or dx set
        // by the other sliders is preserved.
        activity.updateShadow(editText.getShadowRadius(), editText.getShadowDx(), shadowDy, editText.getShadowColor());

        return Unit.INSTANCE;
    }
}
