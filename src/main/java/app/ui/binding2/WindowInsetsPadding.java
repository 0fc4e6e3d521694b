/*
 * Applies system window insets as extra padding on a stored view. For each side enabled in the
 * constructor, invoke adds that side's system window inset to the recorded initial padding, while
 * disabled sides keep their initial padding alone. Because it always starts from InitialPadding,
 * repeated inset passes replace the inset part instead of stacking it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WindowInsetsPadding extends Lambda<Unit> implements Function3<View, WindowInsetsCompat, InitialPadding, Unit> {
    public final boolean applyLeft;
    public final boolean applyTop;
    public final boolean applyRight;
    public final boolean applyBottom;
    public final View view;

    @Override
    public Unit invoke(View unusedView, WindowInsetsCompat insets, InitialPadding padding) {
        Intrinsics.checkNotNullParameter(unusedView, "$noName_0");
        Intrinsics.checkNotNullParameter(insets, "insets");
        Intrinsics.checkNotNullParameter(padding, "padding");

        // Example: with applyTop true and applyBottom false, initial top 8 and bottom 4, and
        // insets of top 24 and bottom 48, the result is top 32 and bottom 4.
        int left = (applyLeft) ? insets.getSystemWindowInsetLeft() : 0;
        int top = (applyTop) ? insets.getSystemWindowInsetTop() : 0;
        int right = (applyRight) ? insets.getSystemWindowInsetRight() : 0;
        int bottom = (applyBottom) ? insets.getSystemWindowInsetBottom() : 0;

        // Pads the stored view, not the first argument, which is only null-checked.
        this.view.setPadding(padding.left + left, padding.top + top, padding.right + right, padding.bottom + bottom);

        return Unit.INSTANCE;
    }

    public WindowInsetsPadding(boolean applyLeft, boolean applyTop, boolean applyRight, boolean applyBottom, View view) {
        super(3);
        this.applyLeft = applyLeft;
        this.applyTop = applyTop;
        this.applyRight = applyRight;
        this.applyBottom = applyBottom;
        this.view = view;
    }
}
