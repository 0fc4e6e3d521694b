/*
 * Refills the controller's shared dropdown adapter whenever a list view model emits new options,
 * then reapplies the view model's stored index. The reapply is needed because setupSpinner
 * selected that index while the adapter was still empty.
 */
package app.bubble.content;

import android.widget.Spinner;

import androidx.lifecycle.Observer;

import java.util.List;

import app.ui.fragment.TextListViewModel;
import app.ui.helpers.UiHelpers;

public final class SpinnerObserver<T> implements Observer<T> {

    public final BubbleContentController controller;
    public final Spinner spinner;
    public final TextListViewModel viewModel;

    @Override
    public final void onChanged(T t) {
        // getDropdownAdapter returns the adapter most recently created by setupSpinner.
        UiHelpers.replaceAdapterItems(controller.getDropdownAdapter(), (List) t);
        spinner.setSelection(viewModel.getDropdownIndex());
    }

    public SpinnerObserver(
            BubbleContentController controller,
            Spinner spinner,
            TextListViewModel viewModel) {
        this.controller = controller;
        this.spinner = spinner;
        this.viewModel = viewModel;
    }
}
