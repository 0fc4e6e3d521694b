package app.quote.ui;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import kotlin.NotImplementedError;

public final class QuoteTransformationMethod extends PasswordTransformationMethod {
    public final QuoteViewModel viewModel;

    /**
     * Keeps length and subSequence identical to the source, so the displayed text keeps the same
     * positions as the edited text.
     */
    public final class MaskedText implements CharSequence {
        public final CharSequence text;

        public MaskedText(CharSequence source) {
            this.text = source;
        }

        @Override
        public final char charAt(int index) {
            this.text.charAt(index);
            throw new NotImplementedError("An operation is not implemented: " + "Implement get text by char from repository and support full-wide fonts");
        }

        @Override
        public final int length() {
            return this.text.length();
        }

        @Override
        public CharSequence subSequence(int startIndex, int endIndex) {
            return this.text.subSequence(startIndex, endIndex);
        }
    }

    public QuoteTransformationMethod(QuoteViewModel viewModel2) {
        super();
        this.viewModel = viewModel2;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // A new wrapper is made on every call. The source is wrapped, not copied.
        return new MaskedText(source);
    }
}
