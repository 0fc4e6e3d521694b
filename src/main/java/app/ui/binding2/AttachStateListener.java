/*
 * One-shot listener that waits for a view to be attached, unregisters itself, then asks the view
 * to have window insets dispatched again.
 */
package app.ui.binding2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AttachStateListener implements android.view.View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        v.removeOnAttachStateChangeListener(this);
        v.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }
}
