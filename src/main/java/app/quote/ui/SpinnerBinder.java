package app.quote.ui;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.Observer;

import app.ui.helpers.UiHelpers;

import gt.chat.assistant.ui.quote.QuoteActivity;

import java.util.List;

public final class SpinnerBinder<T> implements Observer<T> {
    public final ArrayAdapter adapter;
    public final AppCompatSpinner spinner;
    public final QuoteActivity activity;

    public SpinnerBinder(ArrayAdapter arrayAdapter, AppCompatSpinner appCompatSpinner, QuoteActivity quoteActivity) {
        this.adapter = arrayAdapter;
        this.spinner = appCompatSpinner;
        this.activity = quoteActivity;
    }

    @Override
    public final void onChanged(T t) {
        List items = (List) t;
        // Items are replaced before the selection is restored, so the stored font index refers to
        // the new list.
        UiHelpers.replaceAdapterItems(this.adapter, items);
        Spinner spinnerView = this.spinner;
        QuoteViewModel viewModel = this.activity.getViewModel();
        // Slot 0 of propertyDelegates is the font index. An index past the new list's end would
        // not match any entry.
        spinnerView.setSelection(viewModel.getFontIndex());
    }
}
