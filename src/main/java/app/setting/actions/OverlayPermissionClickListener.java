/*
 * Dialog button handler that opens the system screen for letting this app draw over other apps. It
 * launches that screen through the activity's overlay permission launcher, so the outcome comes
 * back to the activity.
 */
package app.setting.actions;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import gt.chat.assistant.ui.setting.BubbleModeActivity;

public final class OverlayPermissionClickListener implements DialogInterface.OnClickListener {
    public final BubbleModeActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The package: URI made from the app's own package name points the settings screen at this
        // app instead of the full list.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.overlayPermissionLauncher.launch(intent, null);
    }

    public OverlayPermissionClickListener(BubbleModeActivity activity) {
        this.activity = activity;
    }
}
