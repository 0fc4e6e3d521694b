package app.ui.base;

import androidx.activity.ComponentActivity;

import f.p.m0;

import l.q.c.h_2;
import l.q.c.i_2;

/**
 * Supplies the host activity's view model store, so view models kept there outlive configuration
 * changes.
 */
public final class ViewModelStoreProvider extends i_2 implements l.q.b.a<m0> {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // l.q.b.a
    public m0 invoke() {
        // Read on every invoke rather than cached in the constructor.
        m0 viewModelStore = activity.getViewModelStore();
        h_2.d(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
