/*
 * Supplies the ViewModelProvider.Factory injected into a ViewBindingFragment as a zero-argument
 * Kotlin function. A lazy view-model lookup can then read the factory when it is first needed,
 * after injection has run.
 */
package com.assistant.app.ui.base.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import app.ui.art.base.fragment.ViewBindingFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Hands out the factory injected into the fragment, which must be set before the first invoke.
 */
public final class FragmentViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    public final ViewBindingFragment<?> fragment;

    public FragmentViewModelFactoryProvider(ViewBindingFragment<?> fragment) {
        // An arity of 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = fragment.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        // An unset factory fails with Kotlin's UninitializedPropertyAccessException naming
        // viewModelFactory; the throw after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }
}
