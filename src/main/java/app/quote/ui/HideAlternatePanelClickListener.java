/*
 * On click, calls the activity's adjustLetterSpacing with false; ShowAlternatePanelClickListener
 * makes the same call with true.
 */
package app.quote.ui;

import android.view.View;

import gt.chat.assistant.ui.quote.QuoteActivity;

public final class HideAlternatePanelClickListener implements View.OnClickListener {
    public final QuoteActivity activity;

    public HideAlternatePanelClickListener(QuoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.adjustLetterSpacing(false);
    }
}
