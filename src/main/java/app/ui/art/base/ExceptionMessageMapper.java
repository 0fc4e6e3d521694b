/*
 * Stateless function that maps an exception to its message, with the shared INSTANCE serving every
 * caller. The result can be null when the exception carries no message.
 */
package app.ui.art.base;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExceptionMessageMapper extends Lambda<String> implements Function1<Exception, String> {
    public static final ExceptionMessageMapper INSTANCE = new ExceptionMessageMapper();

    public ExceptionMessageMapper() {
        super(1);
    }

    @Override // Function1
    public String invoke(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "it");
        return exception.getMessage();
    }
}
