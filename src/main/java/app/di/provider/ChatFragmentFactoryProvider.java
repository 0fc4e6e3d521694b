/*
 * Each get() builds a fresh ChatFragmentFactory, the one that serves NamesDialogFragment, on the
 * held MainActivityComponent, passing null as its constructor argument.
 */
package app.di.provider;

import javax.inject.Provider;

public class ChatFragmentFactoryProvider implements Provider<Object> {
  public final AppComponent.MainActivityComponent mainActivityComponent;

  @Override
  public Object get() {
    return mainActivityComponent.new ChatFragmentFactory(null);
  }

  public ChatFragmentFactoryProvider(
      AppComponent.MainActivityComponent mainActivityComponent) {

    this.mainActivityComponent = mainActivityComponent;
  }
}
