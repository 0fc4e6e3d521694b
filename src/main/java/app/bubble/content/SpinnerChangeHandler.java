/*
 * Handles a spinner pick: it stores the chosen index as the list view model's dropdown index, then
 * passes the same index to onChanged, which in the controller saves it to the repository as the
 * last art, lenny face or font index.
 */
package app.bubble.content;

import app.ui.fragment.TextListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpinnerChangeHandler extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final TextListViewModel viewModel;
    public final Function1<Integer, Unit> onChanged;

    @Override
    public Unit invoke(Integer index) {
        int intValue = index.intValue();
        viewModel.setDropdownIndex(intValue);
        onChanged.invoke(Integer.valueOf(intValue));
        return Unit.INSTANCE;
    }

    public SpinnerChangeHandler(
            TextListViewModel viewModel,
            Function1<? super Integer, Unit> onChanged) {
        super(1);
        this.viewModel = viewModel;
        this.onChanged = (Function1<Integer, Unit>) onChanged;
    }
}
