/*
 * Wraps a value with a handled flag, so EventObserver passes the value on at most once.
 */
package app.feature.data;

public class Event<T> {
    public boolean handled;
    public final T content;

    public Event(final T content) {
        this.content = content;
    }
}
