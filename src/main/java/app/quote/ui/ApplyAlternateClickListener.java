/*
 * On click, opens the activity's colour picker with false as the first argument and the view
 * model's current text colour as the starting value. A QuoteValueLambda bound to the activity is
 * passed as the third argument.
 */
package app.quote.ui;

import android.view.View;

import gt.chat.assistant.ui.quote.QuoteActivity;

public final class ApplyAlternateClickListener implements View.OnClickListener {
    public final QuoteActivity activity;

    public ApplyAlternateClickListener(QuoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showColorPicker(false, activity.getViewModel().getTextColor().getValue(), new QuoteValueLambda(activity));
    }
}
