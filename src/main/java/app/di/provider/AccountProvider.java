/*
 * Each get() creates a new BubbleGuideActivityFactory as an inner instance of the held
 * AppComponent, passing null; nothing is cached between calls.
 */
package app.di.provider;

import javax.inject.Provider;

public class AccountProvider implements Provider<Object> {
    public final AppComponent component;

    public AccountProvider(AppComponent component) {
        this.component = component;
    }

    @Override

    public Object get() {
        return component.new BubbleGuideActivityFactory(null);
    }
}
