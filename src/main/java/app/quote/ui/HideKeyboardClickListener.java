package app.quote.ui;

import android.view.View;
import android.widget.FrameLayout;

import gt.chat.assistant.databinding.ActivityQuoteBinding;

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
        // Focus leaves the editor before the content layout is captured for sharing.
        binding.edtQuote.clearFocus();
        FrameLayout layoutContent = activity.getBinding().layoutContent;
        // Shares a snapshot of the content layout from a coroutine tied to the activity lifecycle.
        UiHelpers.launchInLifecycle(activity, activity, UiHelpers.createViewBitmap(layoutContent));
    }
}
