/*
 * Each get() creates a new TextTransferServiceFactory tied to the held AppComponent, passing null;
 * no instance is reused across calls.
 */
package app.di.provider;

import javax.inject.Provider;

public class ChatProvider implements Provider<Object> {
    public final AppComponent component;

    public ChatProvider(AppComponent component) {
        this.component = component;
    }

    @Override

    public Object get() {
        return component.new TextTransferServiceFactory(null);
    }

}
