/*
 * Forwards each click on the view it is attached to into the quote binding, asking the quote edit
 * text to adjust its text size.
 */
package app.quote.ui;

import android.view.View;

import gt.chat.assistant.databinding.ActivityQuoteBinding;

public final class BindingClickListener implements View.OnClickListener {

    /**
     * Binding captured at construction; each click reads edtQuote from it.
     */
    public final ActivityQuoteBinding binding;

    public BindingClickListener(ActivityQuoteBinding binding) {
        this.binding = binding;
    }

    /**
     * Each click enlarges the quote text by one step.
     */
    @Override
    public final void onClick(View v) {
        binding.edtQuote.adjustTextSize(true);
    }
}
