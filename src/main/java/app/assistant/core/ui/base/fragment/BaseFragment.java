/*
 * Lets each dialog subclass build its view through createBinding. onCreateView keeps the binding
 * for later use and returns its root as the fragment's view.
 */
package app.assistant.core.ui.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.android.support.DaggerDialogFragment;

/**
 * Injected dialog fragment whose view comes from createBinding; viewModelFactory is set by
 * injection.
 */
public abstract class BaseFragment extends DaggerDialogFragment {
    /**
     * Null until onCreateView runs; after that it holds whatever createBinding returned.
     */
    public ViewBinding binding;
    public ViewModelProvider.Factory viewModelFactory;

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // createBinding must not return null, since getRoot is called on the result right away.
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }
}
