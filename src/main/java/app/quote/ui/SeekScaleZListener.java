package app.quote.ui;

import android.widget.SeekBar;

import gt.chat.assistant.ui.quote.QuoteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SeekScaleZListener extends Lambda implements
        Function3<SeekBar, Integer, Boolean, Unit> {

    public final QuoteActivity                     activity;

    public SeekScaleZListener(QuoteActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override public Unit invoke(SeekBar seekBar, Integer integer, Boolean aBoolean) {
        int i = integer;
        // Without a SeekBar the range is taken as 0 to 100.
        int max = (seekBar != null) ? seekBar.getMax()
                : 100;
        // The float cast keeps fractions, giving 0 to 20; 75 of max 100 gives 15.0, and only Z is
        // nonzero.
        Float scaleZ = (float) i / max * 20;

        QuoteActivity.updateShadow(activity, 0f, 0f, scaleZ, 0, 11);

        return Unit.INSTANCE;
    }
}
