/*
 * Click handler that shares a plain-text message containing a store link built from the app's
 * package name. The message is offered through a system chooser titled with the share description.
 */
package app.setting.actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import gt.chat.assistant.R;
import gt.chat.assistant.ui.setting.SettingActivity;

public final class ShareAppClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        String title = activity.getString(R.string.menu_share_description);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The link, with its leading space, fills the format argument of the download string
        // resource.
        String text = activity.getString(R.string.download,
                " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        try {
            activity.startActivity(Intent.createChooser(intent, title));
        } catch (ActivityNotFoundException exception) {
            // When no app can take the share, the stack trace is only logged and the user sees
            // nothing.
            exception.printStackTrace();
        }
    }

    public ShareAppClickListener(SettingActivity activity) {
        this.activity = activity;
    }
}
