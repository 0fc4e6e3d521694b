package app.quote.ui;

import android.widget.SeekBar;

import gt.chat.assistant.ui.quote.QuoteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SeekScaleYListener extends Lambda implements
        Function3<SeekBar, Integer, Boolean, Unit> {

    public final QuoteActivity                     activity;

    public SeekScaleYListener(QuoteActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override public Unit invoke(SeekBar seekBar, Integer integer, Boolean aBoolean) {
        int i = integer;
        // Without a SeekBar the range is taken as 0 to 100.
        int max = (seekBar != null) ? seekBar.getMax()
                : 100;
        // The float cast keeps fractions, giving 0 to 20; 50 of max 100 gives 10.0, and only Y is
        // nonzero.
        Float scaleY = (float) i / max * 20;
        // 0 - 20

        QuoteActivity.updateShadow(activity, 0f, scaleY, 0f, 0, 13);
        return Unit.INSTANCE;
    }
}
