/*
 * Shared do-nothing function for a SeekBar touch-start slot: invoke ignores the bar and returns
 * Unit, and super(1) records an arity of one.
 */
package app.ui.binding2;

import android.widget.SeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SeekBarNoOpStartAction extends Lambda<Unit> implements Function1<SeekBar, Unit> {
    public static final SeekBarNoOpStartAction INSTANCE = new SeekBarNoOpStartAction();

    public SeekBarNoOpStartAction() {
        super(1);
    }

    @Override
    public Unit invoke(SeekBar seekBar) {
        return Unit.INSTANCE;
    }
}
