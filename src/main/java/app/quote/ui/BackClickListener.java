/*
 * Routes a click to the activity's onBackPressed, so the view takes the same path as the system
 * back key, including any override the activity defines.
 */
package app.quote.ui;

import android.view.View;

import gt.chat.assistant.ui.quote.QuoteActivity;

public final class BackClickListener implements View.OnClickListener {
    public final QuoteActivity activity;

    public BackClickListener(QuoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
