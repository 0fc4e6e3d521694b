/*
 * Holds the settings for one floating bubble: the expandable view, its icons, sizes, colors,
 * gravity, padding and physics switch. The public constructor takes every value plus a bit mask
 * that swaps chosen arguments for defaults, then hands off to the private constructor. The private
 * constructor stores the values and derives each pixel size from its dp size through
 * UiHelpers.dpToPx and the context's resources. equals, hashCode and toString work from the
 * thirteen given values and leave the four derived pixel fields out.
 */
package app.floating;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import gt.chat.assistant.R;

import java.util.Objects;

import app.ui.helpers.UiHelpers;

/**
 * Basic Configurational attributes of floating bubble
 */
public final class FloatingBubbleConfig {
    /**
     * Stores each argument unchanged. context must be non-null, because its resources feed the
     * pixel conversions at the end.
     */
    private FloatingBubbleConfig(final Context context,
                                final View expandableView,
                                final Drawable bubbleIcon,
                                final int bubbleIconDp,
                                final int removeBubbleIconDp,
                                final float removeBubbleAlpha,
                                final int expandableColor,
                                final int gravity,
                                final int paddingDp,
                                final boolean physicsEnabled,
                                final Drawable removeBubbleIcon,
                                final int triangleColor,
                                final int triangleHeightDp) {
        this.context = context;
        this.expandableView = expandableView;
        this.bubbleIcon = bubbleIcon;
        this.bubbleIconDp = bubbleIconDp;
        this.removeBubbleIconDp = removeBubbleIconDp;
        this.removeBubbleAlpha = removeBubbleAlpha;
        this.expandableColor = expandableColor;
        this.gravity = gravity;
        this.paddingDp = paddingDp;
        this.physicsEnabled = physicsEnabled;
        this.removeBubbleIcon = removeBubbleIcon;
        this.triangleColor = triangleColor;
        this.triangleHeightDp = triangleHeightDp;
        // Pixel sizes are computed once, here, so writing a dp field later does not update its
        // pixel twin. For example, a padding of 4 dp on a 480 dpi screen gives 4 * 3 = 12 px.
        this.bubbleIconPx = UiHelpers.dpToPx(this.bubbleIconDp, context.getResources());
        this.paddingPx = UiHelpers.dpToPx(this.paddingDp, context.getResources());
        this.removeBubbleIconPx = UiHelpers.dpToPx(this.removeBubbleIconDp, context.getResources());
        this.triangleHeightPx = UiHelpers.dpToPx(this.triangleHeightDp, context.getResources());
    }

    /**
     * Bits 0x1, 0x2 and 0x4 are never tested, so context, expandableView and bubbleIcon always
     * pass through. The defaults by bit are: 0x08 and 0x10 give 52 dp, 0x20 alpha 1.0, 0x40 white,
     * 0x80 Gravity.END, 0x100 4 dp padding, 0x200 physics on, 0x400 the close_default_icon
     * drawable, 0x800 a white triangle and 0x1000 8 dp.
     */
    public FloatingBubbleConfig(Context context,
                                View expandableView,
                                Drawable bubbleIcon,
                                int bubbleIconDp,
                                int removeBubbleIconDp,
                                float removeBubbleAlpha,
                                int expandableColor,
                                int gravity,
                                int paddingDp,
                                boolean physicsEnabled,
                                Drawable removeBubbleIcon,
                                int triangleColor,
                                int triangleHeightDp,
                                int mask
    ) {
        // each set bit in mask replaces the matching argument with its default;
        this(
                context,
                expandableView,
                bubbleIcon,
                (mask & 0x08) != 0 ? 52 : bubbleIconDp,
                (mask & 0x10) != 0 ? 52 : removeBubbleIconDp,
                (mask & 0x20) != 0 ? 1.0f : removeBubbleAlpha,
                (mask & 0x40) != 0 ? Color.WHITE : expandableColor,
                (mask & 0x80) != 0 ? Gravity.END : gravity,
                (mask & 0x100) != 0 ? 4 : paddingDp,
                (mask & 0x200) != 0 ? true : physicsEnabled,
                (mask & 0x400) != 0 ? Objects.requireNonNull(context.getDrawable( R.drawable.close_default_icon)) : removeBubbleIcon,
                (mask & 0x800) == 0 ? triangleColor : Color.WHITE,
                (mask & 0x1000) != 0 ? 8 : triangleHeightDp
        );
    }

    /**
     * The fields are public and mutable, so any holder can change them after construction. equals
     * and hashCode read whatever values the fields hold at the time of the call.
     */
    public Context context;
    public View expandableView;
    public Drawable bubbleIcon;
    public int bubbleIconDp;
    /**
     * bubbleIconPx, removeBubbleIconPx, paddingPx and triangleHeightPx are set only by the private
     * constructor. They take no part in equals, hashCode or toString.
     */
    public int bubbleIconPx;
    public int removeBubbleIconDp;
    public int removeBubbleIconPx;
    public float removeBubbleAlpha;
    public int expandableColor;
    public int gravity;
    public int paddingDp;
    public int paddingPx;
    public boolean physicsEnabled;
    public Drawable removeBubbleIcon;
    public int triangleColor;
    public int triangleHeightDp;
    public int triangleHeightPx;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FloatingBubbleConfig)) {
            return false;
        }
        FloatingBubbleConfig other = (FloatingBubbleConfig) o;
        // Object fields go through Objects.equals, so null on both sides counts as equal, while
        // primitives compare directly. removeBubbleAlpha uses Float.compare, so 0.0f and -0.0f
        // differ and NaN equals NaN.
        return Objects.equals(context, other.context)
                && Objects.equals(expandableView, other.expandableView)
                && Objects.equals(bubbleIcon, other.bubbleIcon)
                && bubbleIconDp == other.bubbleIconDp
                && removeBubbleIconDp == other.removeBubbleIconDp
                && Float.compare(removeBubbleAlpha, other.removeBubbleAlpha) == 0
                && expandableColor == other.expandableColor
                && gravity == other.gravity
                && paddingDp == other.paddingDp
                && physicsEnabled == other.physicsEnabled
                && Objects.equals(removeBubbleIcon, other.removeBubbleIcon)
                && triangleColor == other.triangleColor
                && triangleHeightDp == other.triangleHeightDp;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, with multiplier 31. context,
        // expandableView and bubbleIcon are dereferenced directly, so they must be non-null here.
        // removeBubbleIcon goes through Objects.hashCode and may be null.
        int result = context.hashCode();
        result = result * 31 + expandableView.hashCode();
        result = result * 31 + bubbleIcon.hashCode();
        result = result * 31 + bubbleIconDp;
        result = result * 31 + removeBubbleIconDp;
        // floatToIntBits keeps the hash consistent with the Float.compare test in equals: -0.0f
        // and 0.0f hash differently, and every NaN shares one bit pattern.
        result = result * 31 + Float.floatToIntBits(removeBubbleAlpha);
        result = result * 31 + expandableColor;
        result = result * 31 + gravity;
        result = result * 31 + paddingDp;
        // true contributes 1 and false contributes 0.
        result = result * 31 + (physicsEnabled ? 1 : 0);
        result = result * 31 + Objects.hashCode(removeBubbleIcon);
        result = result * 31 + triangleColor;
        result = result * 31 + triangleHeightDp;
        return result;
    }

    /**
     * Lists the thirteen constructor arguments in order. Context, views and drawables print
     * through their own toString, and the pixel fields are left out.
     */
    @Override
    public String toString() {
        return "FloatingBubbleConfig(context=" + context
                + ", expandableView=" + expandableView
                + ", bubbleIcon=" + bubbleIcon
                + ", bubbleIconDp=" + bubbleIconDp
                + ", removeBubbleIconDp=" + removeBubbleIconDp
                + ", removeBubbleAlpha=" + removeBubbleAlpha
                + ", expandableColor=" + expandableColor
                + ", gravity=" + gravity
                + ", paddingDp=" + paddingDp
                + ", physicsEnabled=" + physicsEnabled
                + ", removeBubbleIcon=" + removeBubbleIcon
                + ", triangleColor=" + triangleColor
                + ", triangleHeightDp=" + triangleHeightDp
                + ')';
    }
}
