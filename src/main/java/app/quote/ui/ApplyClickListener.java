/*
 * On click, opens the activity's colour picker with true as the first argument and the view
 * model's current shadow colour as the starting value. A QuoteProgressLambda bound to the activity
 * is passed as the third argument.
 */
package app.quote.ui;

import android.view.View;

import gt.chat.assistant.ui.quote.QuoteActivity;

public final class ApplyClickListener implements View.OnClickListener {
    public final QuoteActivity activity;

    public ApplyClickListener(QuoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showColorPicker(true, activity.getViewModel().getShadowColor().getValue(), new QuoteProgressLambda(activity));
    }
}
