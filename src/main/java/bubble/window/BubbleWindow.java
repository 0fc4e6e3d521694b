/*
 * Full-screen container holding the draggable bubble icon, an exit target near the bottom, the
 * expanded panel supplied by the config, and a triangle pointer between bubble and panel. The
 * constructor builds and lays out all four. The states then move the bubble, test it against the
 * exit target with isOverExit, and show or hide parts through animateExit and the Hide runnables.
 * getBubblePosition reports the bubble's centre to the drag controller.
 */
package bubble.window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.floating.FloatingBubbleConfig;
import app.ui.helpers.UiHelpers;
import gt.chat.assistant.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressLint("ViewConstructor")
public final class BubbleWindow
        extends FrameLayout {
    public final FloatingBubbleConfig config;
    public BubbleImageView bubbleView;
    public ImageView exitView;
    public ViewGroup expandedView;
    public TriangleIndicatorView triangleIndicatorView;
    public final PointF initBubblePosition;
    /**
     * Side length of the square bubble in pixels, copied from config.bubbleIconPx; it is also used
     * as the exit target's height.
     */
    public int bubbleSize;

    public BubbleWindow(final Context context, final FloatingBubbleConfig config, final PointF initBubblePosition) {
        super(context);
        this.config = config;
        this.initBubblePosition = initBubblePosition;
        this.setBubbleView(new BubbleImageView(context));
        this.bubbleSize = config.bubbleIconPx;
        final LayoutParams bubbleParams = new LayoutParams(this.bubbleSize, this.bubbleSize);
        this.getBubbleView().setImageDrawable(config.bubbleIcon);
        this.getBubbleView().setLayoutParams(bubbleParams);
        this.addView(this.getBubbleView());
        // The initial position is applied as the bubble's top-left corner, not its centre.
        this.getBubbleView().setX(initBubblePosition.x);
        this.getBubbleView().setY(initBubblePosition.y);
        this.setExitView(new ImageView(context));
        // The exit target sits 52 dp above the bottom and starts shrunk to zero, transparent and
        // GONE; animateExit(true) brings it to full scale and alpha.
        final LayoutParams exitParams = new LayoutParams(config.removeBubbleIconPx, this.bubbleSize);
        exitParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        final Resources resources = context.getResources();
        exitParams.bottomMargin = UiHelpers.dpToPx(52, resources);
        this.getExitView().setLayoutParams(exitParams);
        this.getExitView().setImageDrawable(config.removeBubbleIcon);
        this.getExitView().setScaleX(0.0f);
        this.getExitView().setScaleY(0.0f);
        this.getExitView().setAlpha(0.0f);
        this.getExitView().setVisibility(View.GONE);
        this.addView(this.getExitView(), 0);
        // The config's expandable view must be a ViewGroup, or this cast throws
        // ClassCastException.
        this.setExpandedView((ViewGroup) config.expandableView);
        final LayoutParams panelParams = new LayoutParams(LayoutParams.MATCH_PARENT, this.getContentHeight());
        // The panel starts below the bubble row plus 1.2 triangle heights. Example: bubbleIconPx
        // 96 and triangleHeightPx 20 give 96 + 24 = 120 px.
        panelParams.topMargin = config.bubbleIconPx + (int) (config.triangleHeightPx * 1.2f);
        panelParams.setMarginStart(config.paddingPx);
        panelParams.setMarginEnd(config.paddingPx);
        this.getExpandedView().setLayoutParams(panelParams);
        this.getExpandedView().setVisibility(View.GONE);
        // Resulting child order: the exit target is at index 0, the panel at 1 and the bubble
        // above them, with the triangle appended last and drawn on top.
        this.addView(this.getExpandedView(), 1);
        this.setTriangleIndicatorView(new TriangleIndicatorView(context));
        // The triangle is three times as wide as it is tall and sits at the top end, just below
        // the bubble row, with its selector at its horizontal middle.
        final int triangleWidth = (int) (config.triangleHeightPx * 3.0f);
        final LayoutParams triangleParams = new LayoutParams(triangleWidth, config.triangleHeightPx);
        triangleParams.topMargin = config.bubbleIconPx;
        triangleParams.rightMargin = triangleParams.topMargin / 2 - triangleWidth / 2;
        triangleParams.gravity = Gravity.TOP | Gravity.END;
        this.getTriangleIndicatorView().setLayoutParams(triangleParams);
        this.getTriangleIndicatorView().setSelectorColor(config.triangleColor);
        this.getTriangleIndicatorView().setSelectorPosition(triangleWidth / 2);
        this.getTriangleIndicatorView().setVisibility(View.GONE);
        this.getTriangleIndicatorView().setElevation(4.0f);
        this.addView(this.getTriangleIndicatorView());
    }

    private final int getContentHeight() {
        // Half the display height from system resources, minus a dimension resource. Example: a
        // 2000 px display and a 100 px margin give a 900 px panel.
        return Resources.getSystem().getDisplayMetrics().heightPixels / 2 - this.config.context.getResources().getDimensionPixelSize(R.dimen.bubble_bottom_margin);
    }

    public final boolean isOverExit(final PointF point) {
        // The hit box is the exit view's bounds grown on each side by an eighth of its width, and
        // the width is used vertically too. Example: a 96 by 96 view at x 500, y 1600 gives a
        // margin of 12 and a box from 488 to 608 across and 1588 to 1708 down.
        final float margin = this.getExitView().getWidth() * 0.25f / 2;
        final float left = this.getExitView().getX() - margin;
        final float top = this.getExitView().getY() - margin;
        final float right = this.getExitView().getWidth() + left + 2 * margin;
        final float bottom = this.getExitView().getHeight() + top + 2 * margin;
        return new RectF(left, top, right, bottom).contains(point.x, point.y);
    }

    public final void animateExit(final boolean show, final Function0<Unit> onEnd) {
        ViewPropertyAnimator animator;
        // When showing, the view is made VISIBLE before the fade-in so the animation is drawn.
        // When hiding, it animates first and HideExitRunnable sets it GONE at the end. onEnd runs
        // after either path and may be null.
        if (show) {
            this.getExitView().setVisibility(View.VISIBLE);
            animator = this.getExitView().animate().setDuration(100L).alpha(1.0f).withEndAction(new RunCallbackRunnable(onEnd)).scaleX(1.0f).scaleY(1.0f);
        } else {
            animator = this.getExitView().animate().setDuration(100L).scaleX(0.0f).scaleY(0.0f).alpha(0.0f).withEndAction(new HideExitRunnable(this, onEnd));
        }
        animator.start();
    }

    public final Point getBubblePosition() {
        // The view's x and y are truncated to int before adding half of bubbleSize. Example: x
        // 100.7 with size 96 gives 148.
        return new Point((int) this.getBubbleView().getX() + this.bubbleSize / 2, (int) this.getBubbleView().getY() + this.bubbleSize / 2);
    }

    public final BubbleImageView getBubbleView() {
        return this.bubbleView;
    }

    public final ImageView getExitView() {
        return this.exitView;
    }

    public final ViewGroup getExpandedView() {
        return this.expandedView;
    }

    public final TriangleIndicatorView getTriangleIndicatorView() {
        return this.triangleIndicatorView;
    }

    public final void setBubbleView(final BubbleImageView bubbleView) {
        this.bubbleView = bubbleView;
    }

    public final void setExitView(final ImageView exitView) {
        this.exitView = exitView;
    }

    public final void setExpandedView(final ViewGroup expandedView) {
        this.expandedView = expandedView;
    }

    public final void setTriangleIndicatorView(final TriangleIndicatorView triangleIndicatorView) {
        this.triangleIndicatorView = triangleIndicatorView;
    }
}
