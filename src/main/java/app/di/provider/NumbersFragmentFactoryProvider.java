/*
 * Returns a new NumbersFragmentFactory on every get(), bound as an inner instance to the held
 * MainActivityComponent and given null as its constructor argument.
 */
package app.di.provider;

import javax.inject.Provider;

public class NumbersFragmentFactoryProvider implements Provider<Object> {
  public final AppComponent.MainActivityComponent mainActivityComponent;

  @Override
  public Object get() {
    return mainActivityComponent.new NumbersFragmentFactory(null);
  }

  public NumbersFragmentFactoryProvider(
      AppComponent.MainActivityComponent mainActivityComponent) {

    this.mainActivityComponent = mainActivityComponent;
  }
}
