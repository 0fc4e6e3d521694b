package app.quote.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ReplacementSpan;
import android.view.View;

import app.feature.click.SampleData;
import app.model.FontCover;
import app.text.index.TextIndex;

import java.lang.reflect.Array;
import java.util.ArrayList;

import kotlin.NotImplementedError;

public final class QuoteTransformationMethod extends PasswordTransformationMethod {
    public final QuoteViewModel viewModel;
    /**
     * The repository's font table, indexed like the font spinner (one entry per character set).
     */
    public final TextIndex fonts = new TextIndex();

    /**
     * Draws a glyph that takes more than one char (a surrogate pair, or a glyph with its
     * separator) in place of the single source char it stands for, so offsets stay the same.
     */
    public static final class GlyphSpan extends ReplacementSpan {
        public final int index;
        public final String glyph;

        public GlyphSpan(int index, String glyph) {
            this.index = index;
            this.glyph = glyph;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) {
                paint.getFontMetricsInt(fm);
            }
            return Math.round(paint.measureText(glyph));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            canvas.drawText(glyph, x, y, paint);
        }
    }

    /**
     * Keeps length and subSequence identical to the source, so the displayed text keeps the same
     * positions as the edited text.
     */
    public final class MaskedText implements Spanned {
        public final CharSequence text;

        public MaskedText(CharSequence source) {
            this.text = source;
        }

        /**
         * The source char at index in the chosen font, as the repository writes it
         * (applyFontToText): the letter's slice of the font, then the font's separator, and the
         * end character after the last char. Non-letters and line breaks keep their char.
         */
        public final String glyphAt(int index) {
            char c = this.text.charAt(index);
            FontCover item = fonts.getItem(viewModel.getFontIndex());
            if (item == null || c == '\n') {
                return String.valueOf(c);
            }
            int start = -1;
            int steps = item.getLowerSteps();
            if (SampleData.upperCaseRange.contains(c)) {
                steps = item.getUpperSteps();
                start = steps * (c - SampleData.upperCaseRange.getFirst());
            } else if (SampleData.lowerCaseRange.contains(c)) {
                start = steps * (c - SampleData.lowerCaseRange.getFirst()) + item.getUpperSteps() * 26;
            }
            int length = item.getFont().length();
            String glyph = start >= 0 && start < length && start + steps <= length
                    ? item.getFont().substring(start, start + steps) : String.valueOf(c);
            if (item.getSeparated() != null) {
                glyph += item.getSeparated();
            }
            if (index == this.text.length() - 1 && item.getEndCharacter() != null) {
                glyph += item.getEndCharacter();
            }
            return glyph;
        }

        @Override
        public final char charAt(int index) {
            String glyph = glyphAt(index);
            return glyph.length() == 1 ? glyph.charAt(0) : this.text.charAt(index);
        }

        @Override
        public final int length() {
            return this.text.length();
        }

        @Override
        public CharSequence subSequence(int startIndex, int endIndex) {
            return this.text.subSequence(startIndex, endIndex);
        }

        /**
         * One GlyphSpan on each char whose glyph is longer than one char. As in
         * SpannableStringBuilder, a span that only touches a non-empty range is left out.
         */
        @Override
        @SuppressWarnings("unchecked")
        public <T> T[] getSpans(int start, int end, Class<T> type) {
            ArrayList<GlyphSpan> spans = new ArrayList<>();
            if (type.isAssignableFrom(GlyphSpan.class)) {
                for (int i = Math.max(start - 1, 0); i <= end && i < length(); i++) {
                    boolean touchesOnly = start != end && (i + 1 == start || i == end);
                    String glyph = glyphAt(i);
                    if (!touchesOnly && glyph.length() != 1) {
                        spans.add(new GlyphSpan(i, glyph));
                    }
                }
            }
            return spans.toArray((T[]) Array.newInstance(type, spans.size()));
        }

        @Override
        public int getSpanStart(Object tag) {
            return tag instanceof GlyphSpan ? ((GlyphSpan) tag).index : -1;
        }

        @Override
        public int getSpanEnd(Object tag) {
            return tag instanceof GlyphSpan ? ((GlyphSpan) tag).index + 1 : -1;
        }

        @Override
        public int getSpanFlags(Object tag) {
            return tag instanceof GlyphSpan ? SPAN_EXCLUSIVE_EXCLUSIVE : 0;
        }

        @Override
        public int nextSpanTransition(int start, int limit, Class type) {
            if (type == null || type.isAssignableFrom(GlyphSpan.class)) {
                for (int i = start + 1; i < limit; i++) {
                    if (glyphAt(i - 1).length() != 1 || glyphAt(i).length() != 1) {
                        return i;
                    }
                }
            }
            return limit;
        }
    }

    public QuoteTransformationMethod(QuoteViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // A new wrapper is made on every call. The source is wrapped, not copied.
        return new MaskedText(source);
    }
}
