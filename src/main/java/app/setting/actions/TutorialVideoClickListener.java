/*
 * Click handler that opens a fixed tutorial video address with an ACTION_VIEW intent, leaving the
 * system to pick a browser or video app.
 */
package app.setting.actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import gt.chat.assistant.ui.setting.SettingActivity;

public final class TutorialVideoClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        String url = "https://youtu.be/lgx2SmznAxA";
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public TutorialVideoClickListener(SettingActivity activity) {
        this.activity = activity;
    }
}
