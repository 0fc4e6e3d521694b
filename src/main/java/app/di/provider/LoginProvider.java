/*
 * Each get() creates a new MainActivityFactory tied to the held AppComponent, passing null; no
 * instance is reused across calls.
 */
package app.di.provider;

import javax.inject.Provider;

public class LoginProvider implements Provider<Object> {
    public final AppComponent component;

    public LoginProvider(AppComponent component) {
        this.component = component;
    }

    @Override

    public Object get() {
        return component.new MainActivityFactory(null);
    }
}
