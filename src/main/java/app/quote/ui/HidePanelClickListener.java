/*
 * On click, calls the activity's adjustLineSpacing with false; ShowPanelClickListener makes the
 * same call with true.
 */
package app.quote.ui;

import android.view.View;

import gt.chat.assistant.ui.quote.QuoteActivity;

public final class HidePanelClickListener implements View.OnClickListener {
    public final QuoteActivity activity;

    public HidePanelClickListener(QuoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.adjustLineSpacing(false);
    }
}
