/*
 * Activity result callback that ignores the returned result, including a cancel, and has the
 * bubble mode activity check its overlay permission next.
 */
package app.setting.actions;

import androidx.activity.result.ActivityResultCallback;

import gt.chat.assistant.ui.setting.BubbleModeActivity;

public final class BubbleResultListener implements ActivityResultCallback {
    public final BubbleModeActivity activity;

    @Override
    public final void onActivityResult(Object result) {
        activity.checkOverlayPermission();
    }

    public BubbleResultListener(BubbleModeActivity activity) {
        this.activity = activity;
    }
}
