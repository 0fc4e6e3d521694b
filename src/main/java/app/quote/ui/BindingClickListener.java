package app.quote.ui;

import android.view.View;

import app.ui.binding.TextEditorBinding;

public final class BindingClickListener implements View.OnClickListener {

    public final TextEditorBinding binding;

    public BindingClickListener(TextEditorBinding binding) {
        this.binding = binding;
    }

    /**
     * Any click on the bound view puts the editor into editing mode.
     */
    @Override
    public final void onClick(View it) {
        binding.editor.setEditing(true);
    }
}
