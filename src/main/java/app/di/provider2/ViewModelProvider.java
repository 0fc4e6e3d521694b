/*
 * Hands out a new EmptyViewModel per get; SingletonHolder keeps one shared provider instance.
 */
package app.di.provider2;

import javax.inject.Provider;

public final class ViewModelProvider implements Provider {
    @Override
    public Object get() {
        return new EmptyViewModel();
    }

    public static final class SingletonHolder {
        public static final ViewModelProvider INSTANCE = new ViewModelProvider();
    }
}
