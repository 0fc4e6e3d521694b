/*
 * Observes a LiveData of one-shot events and shows each new message as a snackbar on view. An
 * event's content is a Pair of message text and a flag that says whether the stored action is
 * attached; events already handled produce nothing.
 */
package app.ui.binding2;

import android.view.View;

import app.feature.data.Event;
import app.ui.helpers.UiHelpers;

import androidx.lifecycle.Observer;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SnackbarObserver implements Observer {
    public final View view;
    public final int duration;
    public final Function0 action;

    @Override
    public final void onChanged(Object value) {
        // The cast assumes the observed LiveData carries Event objects whose content is a Pair of
        // String and Boolean.
        Event event = (Event) value;
        Intrinsics.checkNotNullParameter(view, "$this_setupSnackbar");
        // The content is handed out only once; the event is marked handled on first read
        Object content;
        if (event.handled) {
            content = null;
        } else {
            event.handled = true;
            content = event.content;
        }
        Pair pair = (Pair) content;
        // A null pair means either that the event was already consumed or that it held no content,
        // so no snackbar is shown.
        if (pair != null) {
            String message = (String) pair.getFirst();
            if ((Boolean) pair.getSecond()) {
                UiHelpers.showSnackbar(view, message, duration, action);
            } else {
                // Passing null drops the action even when one was given to the constructor.
                UiHelpers.showSnackbar(view, message, duration, null);
            }
        }
    }

    public SnackbarObserver(View view, int duration, Function0 action) {
        this.view = view;
        this.duration = duration;
        this.action = action;
    }
}
