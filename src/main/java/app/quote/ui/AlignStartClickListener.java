package app.quote.ui;

import android.view.View;

import app.ui.binding.TextEditorBinding;

import gt.chat.assistant.ui.quote.QuoteActivity;

/**
 * Aligns the quote text to the start edge. 8388611 is Gravity.START, which is relative to layout
 * direction; index 0 is the first selector entry.
 */
public final class AlignStartClickListener implements View.OnClickListener {
    public final QuoteActivity activity;
    public final TextEditorBinding binding;

    public AlignStartClickListener(QuoteActivity activity, TextEditorBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        activity.setTextGravity(8388611);
        binding.alignLayout.setSelectedIndex(0);
    }
}
