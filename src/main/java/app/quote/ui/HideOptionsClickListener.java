package app.quote.ui;

import android.view.View;

import app.ui.binding.TextEditorBinding;

public final class HideOptionsClickListener implements View.OnClickListener {
    public final TextEditorBinding binding;

    public HideOptionsClickListener(TextEditorBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // Only the options visibility changes. The editor's text and focus are left as they are.
        binding.editor.setOptionsVisible(false);
    }
}
