package app.quote.ui;

import android.view.View;

import app.ui.binding.TextEditorBinding;

import gt.chat.assistant.ui.quote.QuoteActivity;

public final class AlignEndClickListener implements View.OnClickListener {
    public final QuoteActivity activity;
    public final TextEditorBinding binding;

    public AlignEndClickListener(QuoteActivity activity, TextEditorBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        activity.setTextGravity(8388613);
        binding.alignLayout.setSelectedIndex(2);
    }
}
