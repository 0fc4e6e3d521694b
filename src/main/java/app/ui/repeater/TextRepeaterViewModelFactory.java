package app.ui.repeater;

public final class TextRepeaterViewModelFactory implements k.a.a {

    @Override
    public Object get() {
        return new TextRepeaterViewModel();
    }

    public static final class Holder {

        public static final TextRepeaterViewModelFactory INSTANCE = new TextRepeaterViewModelFactory();

    }
}
