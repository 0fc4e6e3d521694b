/*
 * Declares the one cancel call that subscriptions and scheduled tasks share.
 */
package app.async.disposables;

/**
 * Cancels the work or subscription it stands for.
 */
public interface Disposable {
    void dispose();
}
