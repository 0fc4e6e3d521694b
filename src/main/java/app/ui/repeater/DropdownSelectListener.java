/*
 * Maps a spinner position to a repetition count, stores it in the repeater view model and rebuilds
 * the output.
 */
package app.ui.repeater;

import app.feature.click.SampleData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DropdownSelectListener extends Lambda<Unit> implements
        Function1<Integer, Unit> {

    public final RepeaterSpinnerController                      controller;
    /**
     * List indexed by spinner position; the controller builds it from the same range that bounds
     * the check below.
     */
    public final List<Integer>       items;

    public DropdownSelectListener(RepeaterSpinnerController controller, List<Integer> items) {
        super(1);
        this.controller = controller;
        this.items = items;
    }

    @Override
    public Unit invoke(Integer position) {
        // A position outside the list throws from List.get before any state is changed.
        int selected = items.get(position);
        // a count outside the allowed range falls back to the range's first value
        int first = SampleData.lengthRange.getFirst();
        controller.textRepeaterViewModel.setRepetitionLimit(
                (selected <= SampleData.lengthRange.getLast() && first <= selected) ? selected : first);
        // Reloading right after the limit is stored lets the output reflect the new count at once.
        controller.textRepeaterViewModel.reloadOutput();
        return Unit.INSTANCE;
    }
}
