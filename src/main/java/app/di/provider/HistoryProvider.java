/*
 * Each get() creates a new SettingActivityFactory tied to the held AppComponent, passing null; no
 * instance is reused across calls.
 */
package app.di.provider;

import javax.inject.Provider;

public class HistoryProvider implements Provider<Object> {
    public final AppComponent component;
    public HistoryProvider(AppComponent component) { this.component = component; }

    @Override
    public Object get() {
        return component.new SettingActivityFactory(null);
    }
}
