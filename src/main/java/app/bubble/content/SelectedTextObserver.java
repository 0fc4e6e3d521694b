package app.bubble.content;

import androidx.lifecycle.Observer;

/**
 * A title change updates both the repeater input and the numbers query.
 */
public final class SelectedTextObserver<T> implements Observer<T> {

    public final BubbleContentController controller;

    @Override
    public final void onChanged(T t) {
        String str = (String) t;
        controller.textRepeaterViewModel.setInputText(str);
        controller.numbersViewModel.setQuery(str);
    }

    public SelectedTextObserver(BubbleContentController controller) {
        this.controller = controller;
    }
}
