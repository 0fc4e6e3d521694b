/*
 * Copies the quote input into the activity's view model after each edit, so the view model holds
 * the latest full text.
 */
package app.quote.ui;

import android.text.Editable;
import android.text.TextWatcher;

import gt.chat.assistant.ui.quote.QuoteActivity;

public final class InputTextWatcher implements TextWatcher {

    public final QuoteActivity                     activity;

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable is stored as an empty string, so the view model never receives null.
        activity.getViewModel().setInputText((s != null) ? s.toString() : "");
    }

    public InputTextWatcher(QuoteActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the final text matters, so the before and during callbacks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
