package app.quote.ui;

import android.view.Gravity;
import android.view.View;

import gt.chat.assistant.databinding.ActivityQuoteBinding;

import gt.chat.assistant.ui.quote.QuoteActivity;

/**
 * Aligns the quote text to the centre; index 1 is the middle entry of
 * the alignment selector.
 */
public final class AlignCenterClickListener implements View.OnClickListener {
    public final QuoteActivity activity;
    public final ActivityQuoteBinding binding;

    public AlignCenterClickListener(QuoteActivity activity, ActivityQuoteBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        activity.setTextGravity(Gravity.CENTER);
        binding.alignLayout.setSelectedIndex(1);
    }
}
