/*
 * Turns any Throwable into something a caller can rethrow without declaring checked exceptions.
 */
package app.async.internal.util;

public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    /**
     * Errors are thrown as they are; other throwables come back unchecked, so callers can throw
     * the result.
     */
    public static RuntimeException wrapOrThrow(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        // An IOException, for example, comes back wrapped, with the original as its cause.
        return new RuntimeException(error);
    }
}
