/*
 * Declares the single subscribe call through which an Observer receives values of type T.
 */
package app.async;

/**
 * Something an {@link Observer} can subscribe to.
 */
public interface ObservableSource<T> {
    void subscribe(Observer<? super T> observer);
}
