package app.quote.ui;

import android.view.View;

import gt.chat.assistant.ui.quote.QuoteActivity;

public final class ShowPanelClickListener implements View.OnClickListener {
    public final QuoteActivity activity;

    public ShowPanelClickListener(QuoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Does the same as HidePanelClickListener, with the flag set to true.
        activity.adjustLineSpacing(true);
    }
}
