/*
 * Returns a new ArtFragmentFactory on every get(), created as an inner instance of the held
 * MainActivityComponent and given null for its unused constructor argument.
 */
package app.di.provider;

import javax.inject.Provider;

public class ArtFragmentFactoryProvider implements Provider<Object> {
  public final AppComponent.MainActivityComponent mainActivityComponent;

  @Override
  public Object get() {
    return mainActivityComponent.new ArtFragmentFactory(null);
  }

  public ArtFragmentFactoryProvider(
      AppComponent.MainActivityComponent mainActivityComponent) {

    this.mainActivityComponent = mainActivityComponent;
  }
}
