/*
 * Maps seek bar progress onto a shadow blur radius from 0 to 20 and reapplies the quote text's
 * shadow through the activity.
 */
package app.quote.ui;

import android.widget.SeekBar;

import gt.chat.assistant.ui.quote.QuoteActivity;
import gt.chat.assistant.ui.widget.TouchableEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SeekScaleXListener extends Lambda<Unit> implements
        Function3<SeekBar, Integer, Boolean, Unit> {

    public final QuoteActivity                     activity;

    public SeekScaleXListener(QuoteActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override public Unit invoke(SeekBar seekBar, Integer progressValue, Boolean fromUser) {
        int progress = progressValue;
        // With no seek bar the maximum defaults to 100, so a progress of 25 still gives a radius
        // of 5.0.
        int max = (seekBar != null) ? seekBar.getMax()
                : 100;
        // Casting before dividing keeps the fraction; 25 of 100 gives 0.25, times 20 gives 5.0,
        // where integer division would give 0.
        float blurRadius = (float) progress / max * 20;
        // 0 - 20

        TouchableEditText editText = activity.getBinding().edtQuote;
        // The offsets and colour come from edtQuote at the moment of the call, so earlier changes
        // to them carry over.
        activity.updateShadow(blurRadius, editText.getShadowDx(), editText.getShadowDy(), editText.getShadowColor());
        // Only the blur radius changes; the offsets and the colour keep their current values.
        return Unit.INSTANCE;
    }
}
