package app.quote.ui;

import android.view.View;

import gt.chat.assistant.ui.quote.QuoteActivity;

public final class ShowAlternatePanelClickListener implements View.OnClickListener {
    public final QuoteActivity activity;

    public ShowAlternatePanelClickListener(QuoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Does the same as HideAlternatePanelClickListener, with the flag set to true.
        activity.adjustLetterSpacing(true);
    }
}
