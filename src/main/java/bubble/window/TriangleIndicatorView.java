/*
 * Draws the pointer between the bubble and its panel. Colour and tip position are set from
 * outside, and each setter redraws. onDraw rebuilds the path from the current size every time.
 */
package bubble.window;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled triangle pointing up from the expanded panel at the bubble icon. Its base is the view's
 * bottom edge and its tip is on the top edge at selectorPosition.
 */
public final class TriangleIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int selectorPosition;

    public TriangleIndicatorView(Context context) {
        this(context, null);
    }

    public TriangleIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FILL paints the whole triangle, not just its outline.
        paint.setStyle(Paint.Style.FILL);
    }

    public final void setSelectorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * The x of the tip, in pixels from the view's left edge.
     */
    public final void setSelectorPosition(int position) {
        // Values outside 0 to the width are not clamped, so the tip can lie beyond the view's
        // sides.
        selectorPosition = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path is reused between draws, so reset clears the previous triangle first.
        path.reset();
        // In a view 100 wide and 20 high with position 70, the corners are at 70, 0, then 100, 20,
        // then 0, 20.
        path.moveTo(selectorPosition, 0f);
        path.lineTo(getWidth(), getHeight());
        path.lineTo(0f, getHeight());
        path.close();
        canvas.drawPath(path, paint);
    }
}
