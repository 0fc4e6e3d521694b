/*
 * Switch listener for the bubble mode screen. It passes every checked change, including ones made
 * by setChecked from code, to the setBubbleMode coroutine helper along with the activity's lazily
 * created view model.
 */
package app.setting.actions;

import android.widget.CompoundButton;

import gt.chat.assistant.ui.setting.BubbleModeActivity;

public final class BubbleToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final BubbleModeActivity activity;

    // Stores the new bubble mode in the view model's coroutine scope.
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BubbleModeViewModel viewModel = (BubbleModeViewModel) activity.viewModel.getValue();
        SetBubbleModeCoroutineKt.setBubbleMode(viewModel, isChecked);
    }

    public BubbleToggleListener(BubbleModeActivity activity) {
        this.activity = activity;
    }
}
