/*
 * Returns a new StyleFragmentFactory on every get(), bound as an inner instance to the held
 * MainActivityComponent and given null as its constructor argument.
 */
package app.di.provider;

import javax.inject.Provider;

public class StyleFragmentFactoryProvider implements Provider<Object> {
  public final AppComponent.MainActivityComponent mainActivityComponent;

  @Override
  public Object get() {
    return mainActivityComponent.new StyleFragmentFactory(null);
  }

  public StyleFragmentFactoryProvider(
      AppComponent.MainActivityComponent mainActivityComponent) {

    this.mainActivityComponent = mainActivityComponent;
  }
}
