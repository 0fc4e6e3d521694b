package app.bubble.content;

import androidx.lifecycle.Observer;

/**
 * The event value is ignored; any emission reloads style, face and art items in that order.
 */
public final class ResetObserver<T> implements Observer<T> {
    public final BubbleContentController fragment;

    public ResetObserver(BubbleContentController controller) {
        this.fragment = controller;
    }

    // Reloads every list whenever the event fires.
    @Override
    public final void onChanged(T t) {
        this.fragment.styleViewModel.loadItems();
        this.fragment.lennyFaceViewModel.loadItems();
        this.fragment.artViewModel.loadItems();
    }
}
