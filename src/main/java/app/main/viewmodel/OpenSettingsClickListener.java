/*
 * Click listener that starts SettingActivity from the held MainActivity with an explicit intent on
 * every click. It ignores the clicked view and keeps a reference to the activity for as long as
 * the listener lives.
 */
package app.main.viewmodel;

import android.content.Intent;
import android.view.View;

import gt.chat.assistant.ui.main.MainActivity;
import gt.chat.assistant.ui.setting.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenSettingsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }
}
