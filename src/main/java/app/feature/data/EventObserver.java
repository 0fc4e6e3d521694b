/*
 * Runs its callback with an Event's content only the first time any EventObserver sees that event,
 * and marks the event handled. Later deliveries of the same event, as when an observer subscribes
 * again, run nothing. A null event is ignored, and null content is marked handled without running
 * the callback.
 */
package app.feature.data;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventObserver<T> implements Observer<Event<T>> {
    public final Function1<T, Unit> onEventUnhandledContent;

    @Override
    public void onChanged(final Event<T> event) {
        if (event != null) {
            Object content = null;
            if (!event.handled) {
                event.handled = true;
                content = event.content;
            }
            if (content != null) {
                this.onEventUnhandledContent.invoke((T) content);
            }
        }
    }

    public EventObserver(final Function1<? super T, Unit> onEventUnhandledContent) {
        this.onEventUnhandledContent = (Function1<T, Unit>) onEventUnhandledContent;
    }
}
