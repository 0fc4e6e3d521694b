/*
 * Returns a new SuggestionFragmentFactory on every get(), bound as an inner instance to the held
 * MainActivityComponent and given null as its constructor argument.
 */
package app.di.provider;

import javax.inject.Provider;

public class SuggestionFragmentFactoryProvider implements Provider<Object> {
  public final AppComponent.MainActivityComponent mainActivityComponent;

  @Override
  public Object get() {
    return mainActivityComponent.new SuggestionFragmentFactory(null);
  }

  public SuggestionFragmentFactoryProvider(
      AppComponent.MainActivityComponent mainActivityComponent) {

    this.mainActivityComponent = mainActivityComponent;
  }
}
