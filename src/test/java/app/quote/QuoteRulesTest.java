/*
 * Robolectric tests that open the quote editor on the text "Hello" and check three rules: how the
 * selected font turns letters into shown characters or glyph spans, how a preset background
 * carries its texture into the texture list, and how the background thumb highlight maps to the
 * stored index, including after recreation. Values are read back through the activity's view model
 * and binding. The two static helpers turn spanned text and list selection into plain values the
 * assertions can compare.
 */
package app.quote;

import static app.quote.QuoteEditorTest.cell;
import static app.quote.QuoteEditorTest.idle;
import static app.quote.QuoteEditorTest.showPanel;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ReplacementSpan;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.model.FontCover;
import app.quote.ui.QuoteTransformationMethod;
import app.quote.ui.QuoteViewModel;
import gt.chat.assistant.R;
import gt.chat.assistant.data.local.AppDatabase;
import gt.chat.assistant.databinding.ActivityQuoteBinding;
import gt.chat.assistant.ui.quote.QuoteActivity;

/**
 * The rules the editor's tools rest on: how a font is shown, and how the background and texture
 * choices are indexed (the thumb list has the "add image" cell at position 0).
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteRulesTest {

    /**
     * Tab indices handed to showPanel; both panel tests open their panels by these positions.
     */
    static final int TAB_BACKGROUND = 4, TAB_TEXTURE = 5;

    ActivityController<QuoteActivity> controller;
    /**
     * Reassigned after recreate, because the recreated activity has a new binding.
     */
    ActivityQuoteBinding b;

    @Before
    public void openEditor() {
        // Clears the process-wide database singleton so this test's application builds its own.
        AppDatabase.INSTANCE = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuoteActivity.class)
                .putExtra("ARG_INPUT_TEXT", "Hello");
        // setup() takes the activity through create, start and resume, so the binding is inflated
        // and the text is in place when each test begins.
        controller = Robolectric.buildActivity(QuoteActivity.class, intent).setup();
        b = controller.get().getBinding();
    }

    /**
     * Copies the chars one at a time through charAt, so the comparison sees what the transformed
     * sequence reports at each index, not what its toString returns.
     */
    static String charByChar(CharSequence text) {
        StringBuilder chars = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            chars.append(text.charAt(i));
        }
        return chars.toString();
    }

    /**
     * Collects every adapter position whose cell is selected; asserting a one-element list proves
     * there is exactly one highlight.
     */
    static List<Integer> selectedCells(RecyclerView list) {
        List<Integer> selected = new ArrayList<>();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            if (cell(list, position).isSelected()) {
                selected.add(position);
            }
        }
        return selected;
    }

    @Test
    public void fontsMapLettersCharForCharOrDrawWiderGlyphsBySpans() {
        QuoteViewModel viewModel = controller.get().getViewModel();
        QuoteTransformationMethod method = new QuoteTransformationMethod(viewModel);
        // One char per letter: shown char for char; digits, spaces and line breaks stay.
        viewModel.setFontIndex(9);
        Spanned fullWidth = (Spanned) method.getTransformation("Ab 1\nz", b.edtQuote);
        assertEquals("Ａｂ 1\nｚ", charByChar(fullWidth));
        // No ReplacementSpan: each full-width letter is a single char, so it is drawn in place.
        assertEquals(0, fullWidth.getSpans(0, fullWidth.length(), ReplacementSpan.class).length);
        // A font without glyphs leaves the text as it is.
        viewModel.setFontIndex(0);
        assertEquals("Ab 1\nz", charByChar(method.getTransformation("Ab 1\nz", b.edtQuote)));

        // Surrogate pairs (mathematical bold): each letter keeps its one source char, and a span
        // over it draws the pair.
        StringBuilder bold = new StringBuilder();
        // 52 code points from 0x1D400, uppercase then lowercase, two chars each, so bold.length()
        // is 104.
        for (int codePoint = 0x1D400; codePoint < 0x1D400 + 52; codePoint++) {
            bold.appendCodePoint(codePoint);
        }
        // Replaces font entry 0, the one selected above, with a cover built from this
        // surrogate-pair table.
        method.fonts.items.put(0, new FontCover(bold.toString(), bold.length(), 2, 2, "", null));
        Spanned wide = (Spanned) method.getTransformation("Hi 5", b.edtQuote);
        assertEquals("Hi 5", charByChar(wide));
        ReplacementSpan[] spans = wide.getSpans(0, wide.length(), ReplacementSpan.class);
        // Only H and i get spans; the space and the digit have no glyph and stay unspanned.
        assertEquals(2, spans.length);
        assertEquals(1, wide.getSpanStart(spans[1]));
        assertEquals(2, wide.getSpanEnd(spans[1]));
        // i is entry 26 + 8 = 34 in the table, and 0x1D400 + 34 = 0x1D422.
        assertEquals(new String(Character.toChars(0x1D422)), ((QuoteTransformationMethod.GlyphSpan) spans[1]).glyph);
        // The first transition is at 1, the end of H's span [0, 1); from 2 no span starts or ends,
        // so the call returns the text length.
        assertEquals(1, wide.nextSpanTransition(0, wide.length(), ReplacementSpan.class));
        assertEquals(wide.length(), wide.nextSpanTransition(2, wide.length(), ReplacementSpan.class));
    }

    @Test
    public void presetTextureReplacesAHandPickedOneAndIsMarkedOnce() {
        showPanel(b, TAB_TEXTURE);
        // Nine presets share six textures; each is listed once.
        assertEquals(6, b.rvShaders.getAdapter().getItemCount());
        // Hand-picks the texture at list position 2 before a preset is chosen, so the preset has
        // to overwrite it.
        cell(b.rvShaders, 2).performClick();
        idle(50);

        showPanel(b, TAB_BACKGROUND);
        // Adapter position 5 is preset index 4: picture 5 with texture 2.
        cell(b.rvThumbs, 5).performClick();
        idle(50);
        QuoteViewModel viewModel = controller.get().getViewModel();
        assertEquals(4, viewModel.getBackgroundIndex());
        assertEquals(R.drawable.sample_picture_5, shadowOf(b.ivBackground.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.sample_text_shader_2, (int) viewModel.getShaderState().getValue());
        showPanel(b, TAB_TEXTURE);
        // Only the preset's texture, at position 1, is highlighted; the hand-picked position 2 is
        // no longer marked.
        assertEquals(Arrays.asList(1), selectedCells(b.rvShaders));
    }

    @Test
    public void thumbHighlightSitsAtIndexPlusOneAndSurvivesRecreation() {
        showPanel(b, TAB_BACKGROUND);
        // With no pick yet, background index 0 is highlighted at position 1, one past the
        // add-image cell.
        assertEquals(Arrays.asList(1), selectedCells(b.rvThumbs));

        cell(b.rvThumbs, 3).performClick();
        idle(50);
        assertEquals(Arrays.asList(3), selectedCells(b.rvThumbs));
        // Position 3 minus the add-image cell gives index 2.
        assertEquals(2, controller.get().getViewModel().getBackgroundIndex());

        // Recreation builds a new activity; the highlight and picture coming back unchanged show
        // the index is held in state that outlives the old instance.
        controller.recreate();
        b = controller.get().getBinding();
        showPanel(b, TAB_BACKGROUND);
        assertEquals(Arrays.asList(3), selectedCells(b.rvThumbs));
        assertEquals(R.drawable.sample_picture_3, shadowOf(b.ivBackground.getDrawable()).getCreatedFromResId());
    }
}
