/*
 * Routes each of the three SeekBar callbacks to its own Kotlin function: progress changes go to
 * progressChanged with the bar, the value and whether the user caused the change, and touch start
 * and stop go to the matching one-argument functions. Every callback invokes its function
 * directly, so none of the three may be null.
 */
package app.ui.binding2;

import android.widget.SeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final Function3<SeekBar, Integer, Boolean, Unit> progressChanged;
    public final Function1<SeekBar, Unit> startTrackingListener;
    public final Function1<SeekBar, Unit> stopTrackingListener;

    public void onStartTrackingTouch(SeekBar seekBar) {
        this.startTrackingListener.invoke(seekBar);
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        this.stopTrackingListener.invoke(seekBar);
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is passed through unchanged, letting the callback tell drag updates apart from
        // setProgress calls made in code.
        this.progressChanged.invoke(seekBar, progress, fromUser);
    }

    public SeekBarChangeListener(Function3<? super SeekBar, ? super Integer, ? super Boolean, Unit> progressChanged,
                          Function1<? super SeekBar, Unit> startTrackingListener,
                          Function1<? super SeekBar, Unit> stopTrackingListener) {
        // The wildcard parameters are narrowed by cast so the fields can be invoked with concrete
        // types; this holds because each function accepts those types or wider ones.
        this.progressChanged = (Function3<SeekBar, Integer, Boolean, Unit>) progressChanged;
        this.startTrackingListener = (Function1<SeekBar, Unit>) startTrackingListener;
        this.stopTrackingListener = (Function1<SeekBar, Unit>) stopTrackingListener;
    }
}
