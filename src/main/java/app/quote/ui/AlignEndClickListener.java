/*
 * Sets the activity's text gravity to Gravity.END, which follows layout direction. It then marks
 * alignment selector entry 2, which comes after start at 0 and centre at 1 in the sibling
 * listeners.
 */
package app.quote.ui;

import android.view.Gravity;
import android.view.View;

import gt.chat.assistant.databinding.ActivityQuoteBinding;

import gt.chat.assistant.ui.quote.QuoteActivity;

public final class AlignEndClickListener implements View.OnClickListener {
    public final QuoteActivity activity;
    public final ActivityQuoteBinding binding;

    public AlignEndClickListener(QuoteActivity activity, ActivityQuoteBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        activity.setTextGravity(Gravity.END);
        binding.alignLayout.setSelectedIndex(2);
    }
}
