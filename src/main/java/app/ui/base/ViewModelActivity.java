package app.ui.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Base for activities whose view models come from viewModelFactory.
 */
public abstract class ViewModelActivity extends DaggerAppCompatActivity {
    /**
     * Must be assigned before ViewModelFactoryProvider is invoked.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * The injected factory also builds the view models requested without one, such as the
     * activity-scoped MainViewModel that the fragments share.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return viewModelFactory;
    }
}
