package app.ui.base;

import f.p.i0;

/**
 * Base for activities whose view models come from viewModelFactory.
 */
public abstract class ViewModelActivity extends h.a.e.a {
    /**
     * Must be assigned before ViewModelFactoryProvider is invoked.
     */
    public i0 viewModelFactory;
}
