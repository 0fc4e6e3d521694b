/*
 * Click handler on the settings screen that opens an email composer for feedback. It builds a send
 * intent with a fixed recipient, the app name as subject and a request description as body. The
 * intent is wrapped in a chooser from UiHelpers, and a toast is shown when no app can take it.
 */
package app.setting.actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import gt.chat.assistant.R;
import gt.chat.assistant.ui.setting.SettingActivity;

public final class FeedbackEmailClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        String[] to = {"feedback@mail.example"};
        String appName = activity.getString(R.string.app_name);
        String body = activity.getString(R.string.menu_request_description);
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The message/rfc822 type narrows the targets to apps that handle email messages.
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_CC, (String[]) null);
            intent.putExtra(Intent.EXTRA_EMAIL, to);
            intent.putExtra(Intent.EXTRA_SUBJECT, appName);
            intent.putExtra(Intent.EXTRA_TEXT, body);
            activity.startActivity(app.ui.helpers.UiHelpers.createEmailChooser(activity, intent, "Send email..."));
        } catch (ActivityNotFoundException exception) {
            // Only a missing handler is caught here; any other exception from startActivity
            // propagates.
            Toast.makeText(activity, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    public FeedbackEmailClickListener(SettingActivity activity) {
        this.activity = activity;
    }
}
