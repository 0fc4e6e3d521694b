package app.quote.ui;

import android.widget.SeekBar;

import gt.chat.assistant.ui.quote.QuoteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SeekScaleXListener extends Lambda implements
        Function3<SeekBar, Integer, Boolean, Unit> {

    public final QuoteActivity                     activity;

    public SeekScaleXListener(QuoteActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override public Unit invoke(SeekBar seekBar, Integer integer, Boolean aBoolean) {
        int progress = integer;
        // Without a SeekBar the range is taken as 0 to 100.
        int max = (seekBar != null) ? seekBar.getMax()
                : 100;
        // The float cast comes before the division so fractions are kept; 25 of max 100 gives 5.0,
        // not 0.
        Float scaleX = (float) progress / max * 20;
        // 0 - 20

        QuoteActivity.updateShadow(activity, scaleX, 0f, 0f, 0, 14);
        // Only the X value is nonzero in the updateShadow call above.
        return Unit.INSTANCE;
    }
}
