/*
 * Observer that ignores the value it receives. On each change, it asks the controller's style,
 * Lenny face and art view models to load their items in that order.
 */
package app.bubble.content;

import androidx.lifecycle.Observer;

public final class ResetObserver<T> implements Observer<T> {
    public final BubbleContentController controller;

    public ResetObserver(BubbleContentController controller) {
        this.controller = controller;
    }

    // Reloads every list whenever the event fires.
    @Override
    public final void onChanged(T t) {
        this.controller.styleViewModel.loadItems();
        this.controller.lennyFaceViewModel.loadItems();
        this.controller.artViewModel.loadItems();
    }
}
