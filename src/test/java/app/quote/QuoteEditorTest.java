/*
 * Robolectric tests of QuoteActivity, opened with an ARG_INPUT_TEXT extra. They press buttons,
 * move seek bars, select tabs, pick colours and dispatch touches, then read the result off the
 * text field, the background and the view model. The main looper is paused, so helpers advance it
 * with idle. Work from other threads, such as font lists, thumbnails, crops and the share image,
 * is awaited with waitFor, which mixes looper time with real sleeps. Before each test the database
 * singleton is cleared and AppStartTest.forgetFileProviderRoots is called.
 */
package app.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.android.colorpicker.ColorPanelView;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.feature.click.SampleData;
import app.quote.ui.ThumbAdapter;
import gt.chat.assistant.R;
import gt.chat.assistant.data.local.AppDatabase;
import gt.chat.assistant.databinding.ActivityQuoteBinding;
import gt.chat.assistant.ui.quote.QuoteActivity;

/**
 * The quote editor's tools, each used as a user would, on the editor opened as the suggestion
 * screen opens it (ARG_INPUT_TEXT).
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteEditorTest {

    /**
     * Indexes in tabMenu; the same index picks the child of layoutSubMenu that the tab shows.
     */
    static final int TAB_ALIGN = 1, TAB_BACKGROUND = 4, TAB_TEXTURE = 5;

    QuoteActivity activity;
    ActivityQuoteBinding b;

    @Before
    public void openEditor() throws Exception {
        // The database singleton is dropped so this test's app opens its own.
        AppDatabase.INSTANCE = null;
        gt.chat.assistant.AppStartTest.forgetFileProviderRoots();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuoteActivity.class)
                .putExtra("ARG_INPUT_TEXT", "Hello");
        // setup() takes the activity through create, start, resume and first layout, so the views
        // have sizes before any test measures them.
        activity = Robolectric.buildActivity(QuoteActivity.class, intent).setup().get();
        b = activity.getBinding();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper in real time until work handed back by other threads has arrived. */
    static void waitFor(BooleanSupplier arrived) throws InterruptedException {
        // Gives up after 5 s of wall-clock time. Each round runs 20 ms of looper time, then sleeps
        // 20 ms so other threads can post back.
        long end = System.currentTimeMillis() + 5000;
        while (!arrived.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(20);
            Thread.sleep(20);
        }
    }

    /**
     * A single-pointer event in the view's own coordinates, with equal down and event times.
     */
    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Presses the view; the repeating buttons act at once, then every 100 ms from 400 ms on. */
    static void hold(View view, long millis) {
        touch(view, MotionEvent.ACTION_DOWN, 1, 1);
        idle(millis);
        touch(view, MotionEvent.ACTION_UP, 1, 1);
    }

    static void showPanel(ActivityQuoteBinding b, int tab) {
        // Selecting the tab and idling 100 ms lets the panel switch before it is inspected.
        b.tabMenu.getTabAt(tab).select();
        idle(100);
    }

    static View cell(RecyclerView list, int position) {
        // Scrolling first makes sure the row is laid out, because findViewHolderForAdapterPosition
        // finds only rows that are laid out.
        list.scrollToPosition(position);
        idle(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the colour picker with the button, takes the preset at index, and returns its colour. */
    int pickColour(View button, int index) {
        button.performClick();
        idle(50);
        // The dialog fragment is found by its tag. A cell for index is built straight from the
        // preset grid's adapter, its colour panel is clicked, and OK then confirms the choice.
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("com.jaredrummler.android.colorpicker.ColorPickerDialog");
        AlertDialog dialog = (AlertDialog) picker.getDialog();
        GridView presets = dialog.findViewById(com.jaredrummler.android.colorpicker.R.id.gridView);
        ColorPanelView panel = presets.getAdapter().getView(index, null, presets)
                .findViewById(com.jaredrummler.android.colorpicker.R.id.cpv_color_panel_view);
        panel.performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(50);
        // The colour is read from that same panel, so it is whatever the preset at index holds.
        return panel.getColor();
    }

    static int swatch(ImageView button) {
        // The swatch is the default colour of the GradientDrawable's colour list, so this cast
        // assumes the button shows such a drawable.
        return ((GradientDrawable) button.getDrawable()).getColor().getDefaultColor();
    }

    /** Taps "add image", answers the picker with uri, runs the crop it starts and hands back its result. */
    void addImage(Uri uri) throws InterruptedException {
        showPanel(b, TAB_BACKGROUND);
        // Cell 0 of the background list holds the add-image button; the presets follow from cell
        // 1.
        cell(b.rvThumbs, 0).findViewById(R.id.iv_select_image).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The pick request arrives wrapped in EXTRA_INTENT, and the wrapped intent's action must
        // be GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) pick.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // receiveResult hands uri back as if the picker had returned it, which makes the editor
        // start the crop.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));

        Intent cropRequest = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The crop activity runs for real with the request the editor built. waitFor lets it
        // finish its work and close by itself, whether it succeeds or fails.
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, cropRequest).setup().get();
        waitFor(crop::isFinishing);
        // Its result code and intent go back to the editor unchanged, so both the success path and
        // the error path can be exercised.
        shadowOf(activity).receiveResult(cropRequest, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        idle(100);
    }

    @Test
    public void editedTextIsShownInThePickedFont() throws InterruptedException {
        waitFor(() -> b.spinnerFont.getAdapter().getCount() > 0);
        assertEquals(151, b.spinnerFont.getAdapter().getCount());
        assertEquals("Ⓕⓞⓝⓣ", b.spinnerFont.getAdapter().getItem(6));

        b.edtQuote.setText("Hi 5");
        b.spinnerFont.setSelection(6);
        idle(50);
        // The edit is kept through the font change; the field shows it in the picked font.
        assertEquals("Hi 5", b.edtQuote.getText().toString());
        // getLayout().getText() is what is drawn, while getText() keeps the plain edit. Only the
        // first four drawn characters are compared.
        CharSequence shown = b.edtQuote.getLayout().getText();
        assertEquals("Ⓗⓘ 5", "" + shown.charAt(0) + shown.charAt(1) + shown.charAt(2) + shown.charAt(3));
    }

    @Test
    public void textDragsWithOneFingerAndResizesWithTwo() {
        touch(b.edtQuote, MotionEvent.ACTION_DOWN, 10, 10);
        touch(b.edtQuote, MotionEvent.ACTION_MOVE, 50, 70);
        touch(b.edtQuote, MotionEvent.ACTION_UP, 50, 70);
        // The field follows at half the finger's distance.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) b.edtQuote.getLayoutParams();
        // A finger move from (10, 10) to (50, 70) is 40 by 60, and half of that gives margins of
        // 20 and 30, so both margins start at 0.
        assertEquals(20, params.leftMargin);
        assertEquals(30, params.topMargin);

        float size = b.edtQuote.getTextSize();
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // Two pointers with ids 0 and 1.
        fingers[1].id = 1;
        long now = SystemClock.uptimeMillis();
        // Finger 0 goes down at (100, 100), then finger 1 at (200, 100), with its pointer index
        // packed into the action.
        b.edtQuote.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, fingers, at(100, 100), 0, 0, 1, 1, 0, 0, 0, 0));
        b.edtQuote.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                2, fingers, at(100, 100, 200, 100), 0, 0, 1, 1, 0, 0, 0, 0));
        // Each move spreads the fingers 20 px further apart each way. By i = 5 they are at 0 and
        // 300, three times the starting 100 px gap, and the text size must have grown.
        for (int i = 1; i <= 5; i++) {
            b.edtQuote.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, MotionEvent.ACTION_MOVE,
                    2, fingers, at(100 - i * 20, 100, 200 + i * 20, 100), 0, 0, 1, 1, 0, 0, 0, 0));
        }
        assertTrue(b.edtQuote.getTextSize() > size);
    }

    static MotionEvent.PointerCoords[] at(float... xy) {
        // Takes flat x,y pairs, so at(1, 2, 3, 4) gives two coords. An odd count drops the last
        // value, and every pointer gets pressure and size 1.
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < coords.length; i++) {
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        return coords;
    }

    @Test
    public void zoomButtonsStepTheTextSizeWhileHeld() {
        float size = b.edtQuote.getTextSize();
        hold(b.btnZoomInFont, 650);
        // A step is 2 px. Held 650 ms, the button acts at 0, 400, 500 and 600 ms, giving +8. Held
        // 450 ms it acts at 0 and 400 ms, giving -4, which leaves +4.
        assertEquals(size + 4 * 2, b.edtQuote.getTextSize(), 0.01f);
        hold(b.btnZoomOutFont, 450);
        assertEquals(size + 2 * 2, b.edtQuote.getTextSize(), 0.01f);
    }

    @Test
    public void alignButtonsSetTheGravityAndSlideTheHighlight() {
        showPanel(b, TAB_ALIGN);
        // getWidth()/3 is integer division done before the float conversion; a 301 px wide layout
        // gives cells of 100.
        float cellWidth = b.alignLayout.getWidth() / 3;

        b.ivAlignEnd.performClick();
        idle(300);
        // The mask keeps only the horizontal part, so vertical gravity does not affect the check.
        assertEquals(Gravity.END, b.edtQuote.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        assertEquals(2 * cellWidth, b.alignLayout.selectionRect.left, 0.01f);
        assertEquals(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP), b.ivAlignEnd.getColorFilter());

        b.ivAlignStart.performClick();
        idle(300);
        assertEquals(Gravity.START, b.edtQuote.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        assertEquals(0f, b.alignLayout.selectionRect.left, 0.01f);

        b.ivAlignCenter.performClick();
        idle(300);
        // For center the whole gravity is compared, not only its horizontal part.
        assertEquals(Gravity.CENTER, b.edtQuote.getGravity());
        assertEquals(cellWidth, b.alignLayout.selectionRect.left, 0.01f);
    }

    @Test
    public void spacingButtonsStepLineAndLetterSpacing() {
        float line = b.edtQuote.getLineSpacingExtra();
        hold(b.ivIncreaseLineSpacing, 450);
        hold(b.ivDecreaseLineSpacing, 0);
        // Two increase steps against one decrease leave one line step, which is 2.
        assertEquals(line + 2, b.edtQuote.getLineSpacingExtra(), 0.01f);

        float letter = b.edtQuote.getLetterSpacing();
        hold(b.ivIncreaseLetterSpacing, 0);
        hold(b.ivDecreaseLetterSpacing, 450);
        // One letter step up against two down leaves one step down, which is 0.05.
        assertEquals(letter - 0.05f, b.edtQuote.getLetterSpacing(), 0.001f);
    }

    @Test
    public void colourPickerSetsTextAndShadowColoursEachWithItsOwnSwatch() {
        // The two buttons open the same picker and take different presets. Each swatch shows only
        // its own pick, and the text swatch keeps its colour after the shadow pick.
        int text = pickColour(b.ibTextColor, 2);
        assertEquals(text, b.edtQuote.getCurrentTextColor());
        assertEquals(text, swatch(b.ibTextColor));

        int shadow = pickColour(b.ibShadowColor, 5);
        assertEquals(shadow, b.edtQuote.getShadowColor());
        assertEquals(shadow, swatch(b.ibShadowColor));
        assertEquals(text, swatch(b.ibTextColor));
    }

    @Test
    public void shadowAndRotationBarsEachSetTheirOwnValue() {
        b.sbShadowBlur.setProgress(10);
        b.sbShadowDx.setProgress(5);
        b.sbShadowDy.setProgress(20);
        b.sbRotation.setProgress(45);
        // Progress maps one to one: blur 10 gives radius 10, dx 5, dy 20 and 45 degrees of
        // rotation. The shadow colour stays black because no colour was picked.
        assertEquals(10f, b.edtQuote.getShadowRadius(), 0.01f);
        assertEquals(5f, b.edtQuote.getShadowDx(), 0.01f);
        assertEquals(20f, b.edtQuote.getShadowDy(), 0.01f);
        assertEquals(Color.BLACK, b.edtQuote.getShadowColor());
        assertEquals(45f, b.edtQuote.getRotation(), 0.01f);
    }

    @Test
    public void toolTabsShowOnlyTheirOwnPanel() {
        // Walks from the last tab down to the first, so every selection changes the selected tab,
        // including the final one back to tab 0.
        for (int tab = b.tabMenu.getTabCount() - 1; tab >= 0; tab--) {
            showPanel(b, tab);
            for (int i = 0; i < b.layoutSubMenu.getChildCount(); i++) {
                assertEquals(i == tab ? View.VISIBLE : View.GONE, b.layoutSubMenu.getChildAt(i).getVisibility());
            }
        }
    }

    @Test
    public void backgroundPresetSetsPictureFrameAndTexture() throws InterruptedException {
        showPanel(b, TAB_BACKGROUND);
        // One add-image cell plus nine presets.
        assertEquals(1 + 9, b.rvThumbs.getAdapter().getItemCount());
        View preset = cell(b.rvThumbs, 2);
        // The thumbnail loads off the main thread, so the test waits until its drawable is set
        // before clicking.
        waitFor(() -> ((ImageView) preset.findViewById(R.id.iv_thumb)).getDrawable() != null);
        Shader before = b.edtQuote.getPaint().getShader();

        preset.performClick();
        idle(100);
        // Cell 2 is the second preset, samples index 1, so its picture and its shader are the ones
        // expected.
        assertEquals(R.drawable.sample_picture_2, shadowOf(b.ivBackground.getDrawable()).getCreatedFromResId());
        // The content frame takes a 480:360 shape, which is 4:3, within 0.02.
        assertEquals(480f / 360f, (float) b.layoutContent.getWidth() / b.layoutContent.getHeight(), 0.02f);
        assertEquals(SampleData.samples.get(1).getShader(), (int) activity.getViewModel().getShaderState().getValue());
        assertTrue(b.edtQuote.getPaint().getShader() instanceof BitmapShader);
        assertNotSame(before, b.edtQuote.getPaint().getShader());
    }

    @Test
    public void aRecycledThumbShowsItsNewPresetNotALateLoad() throws InterruptedException {
        showPanel(b, TAB_BACKGROUND);
        ThumbAdapter adapter = (ThumbAdapter) b.rvThumbs.getAdapter();
        // Row 1 is the first preset, already on screen, so its thumbnail loads at once.
        RecyclerView.ViewHolder row = b.rvThumbs.findViewHolderForAdapterPosition(1);
        ImageView thumb = row.itemView.findViewById(R.id.iv_thumb);
        waitFor(() -> thumb.getDrawable() != null);
        Bitmap firstThumb = ((BitmapDrawable) thumb.getDrawable()).getBitmap();
        // The last preset is off screen, so nothing has loaded it yet.
        String last = String.valueOf(SampleData.samples.get(8).getImageRes());
        // thumbCache is keyed by the image resource id as a string.
        assertNull(adapter.thumbCache.cache.get(last));

        // The row starts loading the last preset, then is bound back to the cached first one.
        adapter.onBindViewHolder(row, 9);
        // Cleared on the miss, unless the load finished before the launch could suspend.
        assertTrue(thumb.getDrawable() == null || ((BitmapDrawable) thumb.getDrawable()).getBitmap() != firstThumb);
        // Binding back to position 1 must override the load for position 9 that is still running.
        // The test waits for that load to reach the cache, then allows 100 ms real and 100 ms
        // looper time for any late post, before checking the row still shows the first bitmap.
        adapter.onBindViewHolder(row, 1);
        waitFor(() -> adapter.thumbCache.cache.get(last) != null);
        Thread.sleep(100);
        idle(100);
        assertSame(firstThumb, ((BitmapDrawable) thumb.getDrawable()).getBitmap());
    }

    @Test
    public void addedImageIsCroppedAndShownAsTheBackground() throws Exception {
        File picked = new File(activity.getCacheDir(), "picked.png");
        // A 400 by 200 red PNG in the cache dir; a 1:1 crop of it is 200 by 200.
        Bitmap picture = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        addImage(Uri.fromFile(picked));
        // The crop starts on the 1:1 ratio.
        Bitmap shown = ((BitmapDrawable) b.ivBackground.getDrawable()).getBitmap();
        assertEquals(200, shown.getWidth());
        assertEquals(200, shown.getHeight());
        assertEquals(b.layoutContent.getWidth(), b.layoutContent.getHeight());
    }

    @Test
    public void cropErrorIsToasted() throws Exception {
        // The file does not exist, so the crop fails and the toast text names the file.
        addImage(Uri.fromFile(new File(activity.getCacheDir(), "missing.png")));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("missing.png"));
    }

    @Test
    public void textureListPutsARepeatingTextureOnTheText() {
        showPanel(b, TAB_TEXTURE);
        RecyclerView textures = b.rvShaders;
        // Cell 0 starts selected. Clicking cell 3 moves the selection there and stores
        // sample_text_shader_5 in the view model.
        assertTrue(cell(textures, 0).isSelected());
        Shader before = b.edtQuote.getPaint().getShader();

        cell(textures, 3).performClick();
        idle(50);
        assertFalse(cell(textures, 0).isSelected());
        assertTrue(cell(textures, 3).isSelected());
        assertEquals(R.drawable.sample_text_shader_5, (int) activity.getViewModel().getShaderState().getValue());
        assertTrue(b.edtQuote.getPaint().getShader() instanceof BitmapShader);
        assertNotSame(before, b.edtQuote.getPaint().getShader());
    }

    @Test
    public void shareSendsTheComposedFrameAsAPng() throws Exception {
        // The share image is made off the main thread, so the chooser intent is polled for. The
        // one-element array lets the lambda keep the intent it finds.
        b.btnShareInToolbar.performClick();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        Intent send = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream comes from the app's file provider; it is read back through the content
        // resolver, and its size must match the content frame.
        assertEquals("gt.chat.assistant.fileprovider", image.getAuthority());
        Bitmap sent;
        try (InputStream in = activity.getContentResolver().openInputStream(image)) {
            sent = BitmapFactory.decodeStream(in);
        }
        assertEquals(b.layoutContent.getWidth(), sent.getWidth());
        assertEquals(b.layoutContent.getHeight(), sent.getHeight());
    }

    @Test
    public void backLeavesTheEditor() {
        b.btnBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapOutsideTheTextHidesTheKeyboard() {
        InputMethodManager ime = activity.getSystemService(InputMethodManager.class);
        b.edtQuote.requestFocus();
        ime.showSoftInput(b.edtQuote, 0);
        // Robolectric's activity keeps its own record of the focused view.
        shadowOf(activity).setCurrentFocus(b.edtQuote);
        Rect text = new Rect();
        b.edtQuote.getGlobalVisibleRect(text);

        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, text.centerX(), text.centerY(), 0));
        assertTrue(b.edtQuote.isFocused());
        assertTrue(shadowOf(ime).isSoftInputVisible());

        // A down at x 5, 100 px below the text's visible bottom, clears the focus and hides the
        // keyboard, while the earlier down inside the text kept both.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, text.bottom + 100, 0));
        assertFalse(b.edtQuote.isFocused());
        assertFalse(shadowOf(ime).isSoftInputVisible());
    }
}
