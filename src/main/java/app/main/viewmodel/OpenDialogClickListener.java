/*
 * Click listener that creates a new NamesDialogFragment on every click. It shows the dialog on the
 * held activity's support fragment manager, tagged with the fragment's class name, and ignores the
 * clicked view.
 */
package app.main.viewmodel;

import android.view.View;

import app.names.dialog.NamesDialogFragment;
import gt.chat.assistant.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenDialogClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        new NamesDialogFragment().show(activity.getSupportFragmentManager(), NamesDialogFragment.class.getName());
    }
}
