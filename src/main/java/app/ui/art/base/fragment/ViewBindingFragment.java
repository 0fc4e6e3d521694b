/*
 * Typed version of the injected binding fragment. Subclasses inflate a binding of type F, and
 * onCreateView stores it and returns its root, so subclasses can use binding without casts.
 */
package app.ui.art.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.android.support.DaggerFragment;

/**
 * Injected fragment whose view comes from a view binding; viewModelFactory is set by injection.
 */
public abstract class ViewBindingFragment<F extends ViewBinding> extends DaggerFragment {
    /**
     * Set each time onCreateView runs; nothing here clears it.
     */
    public F binding;
    public ViewModelProvider.Factory viewModelFactory;

    public abstract F inflateViewBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateViewBinding(inflater, container);
        return binding.getRoot();
    }
}
