/*
 * Each get() creates a new TutorialActivityFactory tied to the held AppComponent, passing null; no
 * instance is reused across calls.
 */
package app.di.provider;

import javax.inject.Provider;

public class ProfileProvider implements Provider<Object> {
    public final AppComponent component;

    public ProfileProvider(AppComponent component) {
        this.component = component;
    }

    @Override

    public Object get() {
        return component.new TutorialActivityFactory(null);
    }
}
