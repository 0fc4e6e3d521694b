/*
 * Dialog button handler that opens the system accessibility settings through the bubble mode
 * activity's result launcher, so the launcher's registered callback runs when the user returns.
 */
package app.setting.actions;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import gt.chat.assistant.ui.setting.BubbleModeActivity;

public final class AccessibilityClickListener implements DialogInterface.OnClickListener {
    public final BubbleModeActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Which button was pressed is ignored, and no launch options are passed.
        activity.accessibilitySettingsLauncher.launch(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), null);
    }

    public AccessibilityClickListener(BubbleModeActivity activity) {
        this.activity = activity;
    }
}
