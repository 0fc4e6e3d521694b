/*
 * Applies the new-line checkbox state to the repeater view model and immediately rebuilds the
 * output to match it.
 */
package app.ui.repeater;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final RepeaterSpinnerController                      controller;

    public CheckedChangeListener(RepeaterSpinnerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        controller.textRepeaterViewModel.setNewLine(checked);
        // Without this reload the shown output would keep the old line layout until some other
        // change triggered a rebuild.
        controller.textRepeaterViewModel.reloadOutput();
    }
}
