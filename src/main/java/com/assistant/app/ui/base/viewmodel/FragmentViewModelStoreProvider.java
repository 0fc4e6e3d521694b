/*
 * Supplies a fragment as a zero-argument function, so the fragment can serve as the owner whose
 * store keeps the view models. ViewModelStoreSupplier calls it.
 */
package com.assistant.app.ui.base.viewmodel;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

/**
 * Names the fragment itself as the owner whose store holds its view models.
 */
public final class FragmentViewModelStoreProvider extends Lambda<Fragment> implements kotlin.jvm.functions.Function0<Fragment> {
    public final Fragment fragment;

    public FragmentViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return fragment;
    }
}
