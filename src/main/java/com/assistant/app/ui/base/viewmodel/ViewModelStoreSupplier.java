/*
 * Supplies a ViewModelStore by asking the owner function for its fragment and taking that
 * fragment's store on each call. The store is therefore fetched only when a view model is first
 * needed.
 */
package com.assistant.app.ui.base.viewmodel;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;

/**
 * The store of the owner that FragmentViewModelStoreProvider names.
 */
public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements kotlin.jvm.functions.Function0<ViewModelStore> {
    public final FragmentViewModelStoreProvider ownerProducer;

    public ViewModelStoreSupplier(FragmentViewModelStoreProvider ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public ViewModelStore invoke() {
        // getViewModelStore throws on a fragment that is not attached, so this must be called
        // after attachment.
        return ownerProducer.invoke().getViewModelStore();
    }
}
