/*
 * Kotlin delegated property whose afterChange, run after each assignment, animates the selection
 * indicator when the index changes. The indicator's left edge moves from the old index's rect to
 * the new one over 200 ms. Each frame goes to IndicatorUpdateListener together with a per-child
 * width, and IndicatorAnimatorListener updates the child tints at the end.
 */
package app.ui.touch;

import android.animation.ValueAnimator;
import android.graphics.RectF;

import gt.chat.assistant.ui.widget.TextAlignSegmentedLayout;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * Animates the selection indicator of a {@link TextAlignSegmentedLayout}
 * whenever the selected index changes.
 */
public final class LayoutIndicatorProperty extends ObservableProperty<Object> {
    public final Object initialValue;
    public final TextAlignSegmentedLayout layout;

    public LayoutIndicatorProperty(Object initialValue, Object value, TextAlignSegmentedLayout layout) {
        super(value);
        this.initialValue = initialValue;
        this.layout = layout;
    }

    @Override
    public void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
        // Both values must be Numbers, otherwise the cast throws ClassCastException.
        int newPos = ((Number) newValue).intValue();
        int oldPos = ((Number) oldValue).intValue();
        // Assigning the same index again starts no animation.
        if (oldPos != newPos) {
            // Integer division happens before the float cast: a width of 1000 with 3 children
            // gives 333.0, and a layout with no children throws ArithmeticException.
            float width = (float) (layout.getWidth() / layout.getChildCount());

            RectF oldFrame = layout.rectForIndex(oldPos);

            RectF newFrame = layout.rectForIndex(newPos);

            ValueAnimator valueAnimator = ValueAnimator.ofFloat(oldFrame.left, newFrame.left);

            valueAnimator.setDuration(200);

            valueAnimator.addUpdateListener(new IndicatorUpdateListener(width, layout));

            valueAnimator.addListener(new IndicatorAnimatorListener(layout, newPos));

            valueAnimator.start();

            layout.invalidate();
        }
    }
}
