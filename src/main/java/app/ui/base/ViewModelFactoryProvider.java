package app.ui.base;

import f.p.i0;

import l.q.c.h_2;
import l.q.c.i_2;

/**
 * Hands out the factory held by its owning activity. The factory must be assigned before the first
 * invoke.
 */
public final class ViewModelFactoryProvider extends i_2 implements l.q.b.a<i0> {
    public final ViewModelActivity owner;

    public ViewModelFactoryProvider(ViewModelActivity viewModelActivity) {
        super(0);
        this.owner = viewModelActivity;
    }

    @Override // l.q.b.a
    public i0 invoke() {
        i0 factory = this.owner.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        // Reached only when the factory was never set. This path always ends in an exception.
        h_2.k("viewModelFactory");
        throw null;
    }
}
