/*
 * Shrinks the quote editor's text by one step on each click, reaching the editor through the
 * activity's binding.
 */
package app.quote.ui;

import android.view.View;

import gt.chat.assistant.databinding.ActivityQuoteBinding;

public final class ZoomOutFontAction implements View.OnClickListener {

    public final ActivityQuoteBinding binding;

    public ZoomOutFontAction(ActivityQuoteBinding binding) {
        this.binding = binding;
    }

    /**
     * Each click shrinks the quote text by one step, the partner of BindingClickListener.
     */
    @Override
    public final void onClick(View v) {
        // false asks adjustTextSize for the smaller size.
        binding.edtQuote.adjustTextSize(false);
    }
}
