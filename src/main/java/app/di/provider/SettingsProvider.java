/*
 * Each get() creates a new SplashActivityFactory tied to the held AppComponent, passing null,
 * without caching.
 */
package app.di.provider;

import javax.inject.Provider;

public class SettingsProvider implements Provider<Object> {

  public final AppComponent component;

  public SettingsProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new SplashActivityFactory(null);
  }
}
