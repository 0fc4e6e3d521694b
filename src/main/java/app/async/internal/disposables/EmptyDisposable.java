/*
 * Provides one shared Disposable whose dispose does nothing, for places where no work was
 * scheduled.
 */
package app.async.internal.disposables;

import app.async.disposables.Disposable;

/**
 * A Disposable with nothing to cancel.
 */
public enum EmptyDisposable implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
    }
}
