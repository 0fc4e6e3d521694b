package app.quote.ui;

import android.view.View;
import android.widget.FrameLayout;

import gt.chat.assistant.databinding.ActivityQuoteBinding;
import app.ui.base.ViewBindingActivity;

import app.ui.helpers.UiHelpers;

import gt.chat.assistant.ui.quote.QuoteActivity;

public final class HideKeyboardClickListener implements View.OnClickListener {
    public final QuoteActivity activity;
    public final ActivityQuoteBinding binding;

    public HideKeyboardClickListener(QuoteActivity activity, ActivityQuoteBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        ViewBindingActivity baseActivity = this.activity;
        // Focus leaves the editor before the keyboard-hiding task is scheduled.
        binding.edtQuote.clearFocus();
        FrameLayout layoutContent = ((ActivityQuoteBinding) baseActivity.getBinding()).layoutContent;
        // The task runs against the activity's content layout, tied to the activity lifecycle.
        UiHelpers.launchInLifecycle(baseActivity, baseActivity, UiHelpers.createViewBitmap(layoutContent));
    }
}
