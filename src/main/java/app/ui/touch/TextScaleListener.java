/*
 * Pinch listener that, on each scale step, calls the edit text's adjustTextSize with true when the
 * step's scale factor exceeds 1 and with false otherwise.
 */
package app.ui.touch;

import android.view.ScaleGestureDetector;

import gt.chat.assistant.ui.widget.TouchableEditText;

import java.util.Objects;

public final class TextScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final TouchableEditText editText;

    public TextScaleListener(TouchableEditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // A factor of exactly 1 counts as not growing.
        boolean growing = detector.getScaleFactor() > 1f;
        editText.adjustTextSize(growing);
        // Returning true tells the detector the step was consumed, so the next scale factor is
        // measured from this event.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the gesture proceed; a null editText throws here before any scaling
        // happens.
        Objects.requireNonNull(editText);
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        Objects.requireNonNull(editText);
    }
}
