/*
 * Decides how callbacks treat errors. throwIfFatal lets JVM and class-loading failures escape any
 * catch. onError reports an error that has no subscriber to the thread's handler.
 */
package app.async.plugins;

public final class ErrorHandler {
    private ErrorHandler() {
    }

    /**
     * Rethrows the errors that no handler should swallow.
     */
    public static void throwIfFatal(Throwable error) {
        // This covers OutOfMemoryError and StackOverflowError, after which the JVM may be
        // unusable.
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    /**
     * Hands an error that has nowhere else to go to the current thread's uncaught handler.
     */
    public static void onError(Throwable error) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        } else {
            // Without a handler the error is only printed, not rethrown.
            error.printStackTrace();
        }
    }
}
