/*
 * Supplies the default view model factory of the fragment's host activity, looked up on each
 * invoke. When the host is a ViewModelActivity, that is its injected factory. requireActivity
 * throws IllegalStateException if the fragment is not attached at that moment.
 */
package app.ui.fragment;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLookup extends Lambda<ViewModelProvider.Factory> implements kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    public ViewModelFactoryLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // Function0
    public ViewModelProvider.Factory invoke() {
        ComponentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        return activity.getDefaultViewModelProviderFactory();
    }
}
