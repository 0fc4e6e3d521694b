/*
 * A horizontal segmented control that draws a rounded accent-coloured highlight behind one
 * equal-width cell and tints ImageView children white when selected, black otherwise. The selected
 * index lives in a LayoutIndicatorProperty delegate, started at 1, whose property metadata comes
 * from the static delegates array. onLayout recomputes the highlight rectangle and tints whenever
 * the bounds change, and onDraw paints that rectangle.
 */
package gt.chat.assistant.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import gt.chat.assistant.R;

import app.ui.touch.LayoutIndicatorProperty;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class TextAlignSegmentedLayout extends LinearLayout {
    public final Paint paint;
    public final ReadWriteProperty<Object, Object> selectedIndexProperty;
    public RectF selectionRect;

    public final int getSelectedIndex() {
        // Reads through the delegate, passing delegates[0] as property metadata, and unboxes the
        // stored value as a Number.
        return ((Number)this.selectedIndexProperty.getValue(this, delegates[0])).intValue();
    }

    public final void setSelectedIndex(int index) {
        this.selectedIndexProperty.setValue(this, delegates[0], index);
    }

    public final RectF rectForIndex(int index) {
        // Requires at least one child, since the width is divided by the child count; with width
        // 300 and three children each cell is 100 wide.
        float cellWidth = this.getWidth() / this.getChildCount();
        float offsetX = index * cellWidth;
        // For index 1 in that example this gives left 100, right 200, spanning the full height.
        return new RectF(offsetX, (float)0, offsetX + cellWidth, (float)this.getHeight());
    }

    // Tints the selected child white and the others black
    public final void updateChildTints(int selectedIndex) {
        int count = this.getChildCount();
        if (count > 0) {
            int i = 0;
            do {
                int childIndex = i++;
                int tint = Color.BLACK;
                if (childIndex == selectedIndex) {
                    tint = Color.WHITE;
                }
                View view = this.getChildAt(childIndex);
                // Children that are not ImageViews are left untouched.
                ImageView imageView = (ImageView)(view instanceof ImageView ? view : null);
                if (imageView != null) {
                    imageView.setColorFilter(tint);
                }
                if (i < count) continue;
                break;
            } while (true);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Corner radius is 5 px on both axes; the rectangle stays empty until the first layout
        // with changed bounds fills it.
        canvas.drawRoundRect(this.selectionRect, 5.0f, 5.0f, this.paint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only runs when the bounds changed, so the highlight tracks the current size.
        if (changed) {
            this.selectionRect.set(this.rectForIndex(this.getSelectedIndex()));
            this.updateChildTints(this.getSelectedIndex());
        }
    }

    // Property metadata passed to the selectedIndex delegate
    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl selectedIndexReference = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(TextAlignSegmentedLayout.class), "selectedIndex", "getSelectedIndex()I");
        properties[0] = selectedIndexReference;
        delegates = properties;
    }

    public TextAlignSegmentedLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0,0);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.selectionRect = new RectF();
        // Index 1 selects the second cell at start; it is handed to the delegate twice along with
        // this view.
        Integer initialIndex = 1;
        this.selectedIndexProperty = new LayoutIndicatorProperty(initialIndex, initialIndex, this);
        this.paint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        this.paint.setStyle(Paint.Style.FILL);
        // A LinearLayout skips onDraw unless told otherwise, and the highlight is drawn there.
        setWillNotDraw(false);
    }

    /**
     * Filled by the static block before any instance exists, so the accessors can always read
     * delegates[0].
     */
    public static final KProperty<Object>[] delegates;
}
