/*
 * Forwards each new string, which the controller observes on bubbleViewModel.title, to both the
 * text repeater input and the numbers view model's query.
 */
package app.bubble.content;

import androidx.lifecycle.Observer;

public final class SelectedTextObserver<T> implements Observer<T> {

    public final BubbleContentController controller;

    @Override
    public final void onChanged(T t) {
        String title = (String) t;
        controller.textRepeaterViewModel.setInputText(title);
        controller.numbersViewModel.setQuery(title);
    }

    public SelectedTextObserver(BubbleContentController controller) {
        this.controller = controller;
    }
}
