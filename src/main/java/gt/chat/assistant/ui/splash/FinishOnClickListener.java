/*
 * Dialog click listener that finishes the SplashActivity it was built with, whichever button is
 * pressed; the splash error dialog uses it for OK.
 */
package gt.chat.assistant.ui.splash;

import android.content.DialogInterface;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public FinishOnClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
