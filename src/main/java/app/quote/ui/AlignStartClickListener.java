package app.quote.ui;

import android.view.Gravity;
import android.view.View;

import gt.chat.assistant.databinding.ActivityQuoteBinding;

import gt.chat.assistant.ui.quote.QuoteActivity;

/**
 * Aligns the quote text to the start edge. Gravity.START is relative to layout
 * direction; index 0 is the first selector entry.
 */
public final class AlignStartClickListener implements View.OnClickListener {
    public final QuoteActivity activity;
    public final ActivityQuoteBinding binding;

    public AlignStartClickListener(QuoteActivity activity, ActivityQuoteBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        activity.setTextGravity(Gravity.START);
        binding.alignLayout.setSelectedIndex(0);
    }
}
