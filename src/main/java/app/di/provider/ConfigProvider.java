/*
 * Each get() creates a new BubbleModeActivityFactory tied to the held AppComponent, passing null;
 * no instance is reused across calls.
 */
package app.di.provider;

import javax.inject.Provider;

public class ConfigProvider implements Provider<Object> {

    public final AppComponent component;

    public ConfigProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new BubbleModeActivityFactory(null);
    }
}
