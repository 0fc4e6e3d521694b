/*
 * Click handler on the settings screen that starts the bubble mode activity with an explicit
 * intent; the clicked view is not used.
 */
package app.setting.actions;

import android.content.Intent;
import android.view.View;

import gt.chat.assistant.ui.setting.BubbleModeActivity;
import gt.chat.assistant.ui.setting.SettingActivity;

public final class BubbleModeOpenClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, BubbleModeActivity.class));
    }

    public BubbleModeOpenClickListener(SettingActivity activity) {
        this.activity = activity;
    }
}
