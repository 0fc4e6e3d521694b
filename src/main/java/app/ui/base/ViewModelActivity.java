package app.ui.base;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base for activities whose view models come from viewModelFactory.
 */
public abstract class ViewModelActivity extends h.a.e.a {
    /**
     * Must be assigned before ViewModelFactoryProvider is invoked.
     */
    public ViewModelProvider.Factory viewModelFactory;
}
