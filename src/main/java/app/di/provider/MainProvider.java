/*
 * Each get() creates a new QuoteActivityFactory tied to the held AppComponent, passing null; no
 * instance is reused across calls.
 */
package app.di.provider;

import javax.inject.Provider;

public class MainProvider implements Provider<Object> {
    public final AppComponent component;

    public MainProvider(AppComponent component) {
        this.component = component;
    }

    @Override

    public Object get() {
        return component.new QuoteActivityFactory(null);
    }
}
