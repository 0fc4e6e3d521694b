/*
 * A string callback that does nothing but reject null, usable wherever a caller needs no reaction
 * to applied text.
 */
package app.ui.repeater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringLambda extends Lambda<Unit> implements
        Function1<String, Unit> {

    public NoOpStringLambda() {
        super(1);
    }

    @Override
    public Unit invoke(String text) {
        // A null argument throws here; any other string is ignored.
        Intrinsics.checkNotNullParameter(text, "it");
        return Unit.INSTANCE;
    }

    /**
     * One shared instance serves every caller, since the function holds no state.
     */
    public static final NoOpStringLambda INSTANCE = new NoOpStringLambda();
}
