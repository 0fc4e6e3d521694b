/*
 * Handles the repeater's copy button: takes the current repeated output, copies it, logs it as a
 * repeater selection, and hands it to the caller's callback.
 */
package app.ui.repeater;

import android.view.View;

import app.feature.click.ClickType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyClickListener implements View.OnClickListener {

    public final RepeaterSpinnerController                      controller;
    public final Function1<? super String, Unit>    onApply;

    public ApplyClickListener(RepeaterSpinnerController controller, Function1<? super String, Unit> onApply) {
        this.controller = controller;
        this.onApply = onApply;
    }

    @Override
    public final void onClick(View view) {
        Function1<? super String, Unit> onApply = this.onApply;
        // Throws immediately if the controller or callback is null, before any work is done.
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(onApply, "$onApply");
        String output = controller.textRepeaterViewModel.getOutput().getValue();
        // A null output, meaning nothing has been produced yet, makes the click do nothing: no
        // copy, log or callback.
        if (output != null) {
            controller.mainViewModel.copyText(output);
            controller.mainViewModel.logContentSelected(output, ClickType.REPEATER);
            // The callback runs last, after the text has already been copied and logged.
            onApply.invoke(output);
        }
    }
}
