/*
 * Copies each new string value into the text repeater view model's input; the controller registers
 * it on bubbleViewModel.message.
 */
package app.bubble.content;

import androidx.lifecycle.Observer;

public final class RepeaterTextObserver<T> implements Observer<T> {

    public final BubbleContentController controller;

    @Override
    public final void onChanged(T t) {
        controller.textRepeaterViewModel.setInputText((String) t);
    }

    public RepeaterTextObserver(BubbleContentController controller) {
        this.controller = controller;
    }
}
