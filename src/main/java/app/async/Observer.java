package app.async;

import app.async.disposables.Disposable;

/**
 * Receives push-based notifications.
 */
public interface Observer<T> {

    /**
     * Provides the {@code Observer} with a {@link Disposable} instance that allows unsubscribing.
     * @param disposable  {@link Disposable} instance whose {@link Disposable#dispose()} can be called to cancel processing
     */
    void onSubscribe(Disposable disposable);

    /**
     * Provides the {@code Observer} with a new item to process.
     *
     * @param newValue the emitted item
     */
    void onNext(T newValue);

    /**
     * Notifies the {@code Observer} of an error condition.
     *
     * @param newError the {@link java.lang.Throwable Throwable} that occurred
     */
    void onError(Throwable newError);

    /**
     * Notifies the {@code Observer} that no further items will be emitted.
     */
    void onComplete();
}
