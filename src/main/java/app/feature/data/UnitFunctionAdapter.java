/*
 * Wraps a one-argument function, calls it, discards its return value and returns Unit. This lets
 * any Function1 be used where a Unit-returning one is expected. Arity 1 is passed to Lambda.
 */
package app.feature.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnitFunctionAdapter extends Lambda implements Function1 {
    public final Function1 function;

    @Override
    public Object invoke(final Object argument) {
        this.function.invoke(argument);
        return Unit.INSTANCE;
    }

    public UnitFunctionAdapter(final Function1 function) {
        super(1);
        this.function = function;
    }
}
