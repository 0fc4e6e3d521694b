package app.ui.art.base;

import l.q.b.l_2;
import l.q.c.h_2;
import l.q.c.i_2;

/**
 * Maps an exception to its message, which is null when the exception has none. The shared INSTANCE
 * holds no state.
 */
public final class ExceptionMessageMapper extends i_2 implements l_2<Exception, String> {
    public static final ExceptionMessageMapper INSTANCE = new ExceptionMessageMapper();

    public ExceptionMessageMapper() {
        super(1);
    }

    @Override // l.q.b.l_2
    public Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        h_2.e(exc, "it");
        return exc.getMessage();
    }
}
