package app.bubble.content;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressVisibilityObserver<T> implements Observer<T> {
    public final BubbleContentController fragment;

    public ProgressVisibilityObserver(BubbleContentController bubbleContentController) {
        this.fragment = bubbleContentController;
    }

    @Override
    public final void onChanged(T t) {
        // Unboxes with no null check, so the observed value must be a non-null Boolean.
        boolean booleanValue = ((Boolean) t).booleanValue();
        View view = this.fragment.viewBinding.progressBar;
        Intrinsics.checkNotNullExpressionValue(view, "viewBinding.progressBarLoading");
        // true shows the spinner (VISIBLE); false takes it out of layout (GONE).
        view.setVisibility(booleanValue ? 0 : 8);
    }
}
