package app.async;

import app.async.plugins.ErrorHandler;

import java.util.Objects;

/**
 * Base class of push-based sources that can be subscribed to by {@link Observer}s.
 */
public abstract class Observable<T> implements ObservableSource<T> {

    @SuppressWarnings("unchecked")
    @Override
    public final void subscribe(Observer<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            // A NullPointerException passes through with its original type.
            throw e;
        } catch (Throwable e) {
            // Any other throwable goes to throwIfFatal and onError. If both return, it is rethrown
            // as the cause of a NullPointerException, so callers only see that type.
            ErrorHandler.throwIfFatal(e);
            ErrorHandler.onError(e);

            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    /**
     * Performs the actual subscription; called by {@link #subscribe(Observer)}
     * after the observer has been checked.
     * @param observer the incoming {@code Observer}, never {@code null}
     */
    public abstract void subscribeActual(Observer<? super T> observer);
}
