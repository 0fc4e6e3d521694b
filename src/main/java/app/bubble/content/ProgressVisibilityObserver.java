/*
 * Observer that shows the controller's progress bar while the observed value is true, and sets it
 * GONE when the value is false so it also gives up its layout space.
 */
package app.bubble.content;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressVisibilityObserver<T> implements Observer<T> {
    public final BubbleContentController controller;

    public ProgressVisibilityObserver(BubbleContentController controller) {
        this.controller = controller;
    }

    @Override
    public final void onChanged(T t) {
        // The value must be a non-null Boolean: another type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        boolean loading = ((Boolean) t).booleanValue();
        View progressBar = this.controller.viewBinding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "viewBinding.progressBarLoading");
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
