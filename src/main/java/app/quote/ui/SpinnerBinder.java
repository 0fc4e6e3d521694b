/*
 * LiveData observer that keeps a spinner in step with a changing list. On each emission it
 * replaces the adapter's items with the emitted list through UiHelpers.replaceAdapterItems. It
 * then selects the view model's current font index again, because the spinner's position is reset
 * against the new items.
 */
package app.quote.ui;

import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.Observer;

import app.ui.helpers.UiHelpers;

import gt.chat.assistant.ui.quote.QuoteActivity;

import java.util.List;

public final class SpinnerBinder<T> implements Observer<T> {
    public final ArrayAdapter adapter;
    public final AppCompatSpinner spinner;
    public final QuoteActivity activity;

    public SpinnerBinder(ArrayAdapter adapter, AppCompatSpinner spinner, QuoteActivity activity) {
        this.adapter = adapter;
        this.spinner = spinner;
        this.activity = activity;
    }

    @Override
    public final void onChanged(T value) {
        // The observed value is cast to a raw List, so a value of another type throws
        // ClassCastException here.
        List items = (List) value;
        UiHelpers.replaceAdapterItems(this.adapter, items);
        QuoteViewModel viewModel = this.activity.getViewModel();
        // The index is not clamped. An index past the new list's end would
        // not match any entry.
        spinner.setSelection(viewModel.getFontIndex());
    }
}
