/*
 * Bridges an OnApplyWindowInsetsListener to a three-argument function, handing it the view, the
 * insets and the padding captured at construction.
 */
package app.ui.binding2;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class WindowInsetsPaddingListener implements androidx.core.view.OnApplyWindowInsetsListener {
    public final Function3 applier;
    /**
     * Fixed base padding passed on every dispatch, so the applier computes from the same starting
     * values each time.
     */
    public final InitialPadding initialPadding;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(applier, "$f");
        Intrinsics.checkNotNullParameter(initialPadding, "$initialPadding");
        Intrinsics.checkNotNullExpressionValue(v, "v");
        Intrinsics.checkNotNullExpressionValue(insets, "insets");
        applier.invoke(v, insets, initialPadding);
        // Returns the insets as received, without consuming any part of them.
        return insets;
    }

    public WindowInsetsPaddingListener(Function3 applier, InitialPadding initialPadding) {
        this.applier = applier;
        this.initialPadding = initialPadding;
    }
}
