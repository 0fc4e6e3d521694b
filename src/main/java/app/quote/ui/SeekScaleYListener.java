/*
 * Maps seek bar progress onto a horizontal shadow offset from 0 to 20 and reapplies the quote
 * text's shadow through the activity.
 */
package app.quote.ui;

import android.widget.SeekBar;

import gt.chat.assistant.ui.quote.QuoteActivity;
import gt.chat.assistant.ui.widget.TouchableEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SeekScaleYListener extends Lambda<Unit> implements
        Function3<SeekBar, Integer, Boolean, Unit> {

    public final QuoteActivity                     activity;

    public SeekScaleYListener(QuoteActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override public Unit invoke(SeekBar seekBar, Integer progressValue, Boolean fromUser) {
        int progress = progressValue;
        // A null seek bar falls back to a maximum of 100, so the same progress yields the same
        // offset either way.
        int max = (seekBar != null) ? seekBar.getMax()
                : 100;
        // The float cast keeps fractions, giving 0 to 20; 50 of max 100 gives 10.0, and only dx is
        // changed.
        float shadowDx = (float) progress / max * 20;
        // 0 - 20

        TouchableEditText editText = activity.getBinding().edtQuote;
        // Radius, vertical offset and colour are read back from edtQuote, so a blur or dy set by
        // the other sliders is preserved.
        activity.updateShadow(editText.getShadowRadius(), shadowDx, editText.getShadowDy(), editText.getShadowColor());
        return Unit.INSTANCE;
    }
}
