/*
 * Supplies a fresh repeater view model on each request, with a single shared factory kept in
 * Holder.
 */
package app.ui.repeater;

public final class TextRepeaterViewModelFactory implements javax.inject.Provider {

    @Override
    public Object get() {
        // A new view model is built on every get call; nothing is cached.
        return new TextRepeaterViewModel();
    }

    public static final class Holder {

        public static final TextRepeaterViewModelFactory INSTANCE = new TextRepeaterViewModelFactory();

    }
}
