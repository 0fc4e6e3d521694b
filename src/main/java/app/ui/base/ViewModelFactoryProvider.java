/*
 * Supplies a ViewModelProvider.Factory on demand by reading the owner's viewModelFactory each time
 * invoke runs. It can therefore be created before injection, as long as invoke is called
 * afterwards.
 */
package app.ui.base;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    public final ViewModelActivity owner;

    public ViewModelFactoryProvider(ViewModelActivity owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = this.owner.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        // A null field means injection has not run yet, so this throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }
}
