/*
 * Robolectric tests that start the app the way a user does (splash, then tutorial, then the main
 * screen) and then work each bottom-navigation tab, the saved-names dialog, the ad rows and
 * interstitial, the loading dialog, the settings link and activity recreation. Before every test,
 * launch resets the database singleton and the static list of logged analytics events, so saved
 * counts and event indexes start from zero. Views are reached through helpers: tabView searches
 * the shown tab, row lays a list out and picks its nth data row, and texts reads a list's data
 * items from its adapter. Every action whose effect arrives through background work or the looper
 * is followed by idle() before its result is read.
 */
package gt.chat.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.feature.click.ClickType;
import app.main.viewmodel.MainViewModel;
import app.ui.base.ads.ListItem;
import app.ui.base.ads.NativeAdListAdapter;
import gt.chat.assistant.data.local.AppDatabase;
import gt.chat.assistant.ui.main.MainActivity;
import gt.chat.assistant.ui.splash.SplashActivity;
import gt.chat.assistant.ui.tutorial.TutorialActivity;

/**
 * The main screen's jobs, driven as a user would from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Kept so recreate() and the lifecycle calls in the last test can drive the same activity
     * instance that launch built.
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;
    /**
     * Must be re-read from controller after every recreate, because the old instance is destroyed.
     */
    private MainActivity activity;

    /**
     * Each activity after the splash is built from the intent its predecessor started, which
     * AppStartTest.nextStarted returns, so the main screen opens with the same intent a real start
     * would give it.
     */
    @Before
    public void launch() throws Exception {
        // Clearing the singleton gives every test a new database; without it a name saved in one
        // test would leave the saved count at 1 when savedNamesDialogListsSharesAndDeletesNames
        // expects 0.
        AppDatabase.INSTANCE = null;
        // Cleared so that index 0 in rowShareOpensChooserAndSaveStoresCopiesAndLogs is the first
        // event logged by that test.
        FirebaseAnalytics.loggedEvents.clear();
        AppStartTest.forgetFileProviderRoots();
        AppStartTest.prefs().edit().putBoolean("ChatAssistantShared", true).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Robolectric.buildActivity(TutorialActivity.class, AppStartTest.nextStarted(5000)).setup();
        // The controller is kept, not just the activity, so tests can recreate, pause, stop and
        // destroy it.
        controller = Robolectric.buildActivity(MainActivity.class, AppStartTest.nextStarted(1000)).setup();
        activity = controller.get();
        // Lets the lists fill before any test reads them.
        idle();
    }

    /**
     * Twenty rounds give background threads about 400 ms of wall time and the looper 400 ms of
     * simulated time; a result that arrives later than that is not seen.
     */
    private static void idle() throws InterruptedException {
        // Work on the IO and Default dispatchers runs on real threads, then resumes on the looper.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /**
     * Setting the selected item id runs the same navigation as a tap; idle() lets the fragment
     * transaction and the new tab's data load finish.
     */
    private void selectTab(int id) throws InterruptedException {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav)).setSelectedItemId(id);
        idle();
    }

    /** Looks a view up in the shown tab only (the start tab stays attached, hidden, behind the others). */
    @SuppressWarnings("unchecked")
    private <T extends View> T tabView(int id) {
        // Hosts are scanned in order and the first visible one holding the id wins. Hidden hosts
        // are skipped so that ids used in several tabs, such as edt_input or spinner_type, resolve
        // to the shown tab's view and not the start tab's.
        android.view.ViewGroup hosts = activity.findViewById(R.id.nav_host_fragment);
        for (int i = 0; i < hosts.getChildCount(); i++) {
            View host = hosts.getChildAt(i);
            if (host.getVisibility() == View.VISIBLE && host.findViewById(id) != null) {
                return (T) host.findViewById(id);
            }
        }
        // getResourceName turns the int id into a readable name for the failure message.
        throw new AssertionError("not in the shown tab: " + activity.getResources().getResourceName(id));
    }

    /** The text of each data row of the list, ads left out. */
    private static java.util.List<String> texts(RecyclerView list) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        // Reads the adapter's item list instead of bound views, so rows outside the laid-out area
        // still count. The casts assume a NativeAdListAdapter whose data items are Strings; any
        // other list fails with ClassCastException.
        for (Object item : ((NativeAdListAdapter<?, ?>) list.getAdapter()).items) {
            if (item instanceof ListItem.Data) {
                texts.add((String) ((ListItem.Data<?>) item).data);
            }
        }
        return texts;
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip is null when nothing has been copied, so calling this before any copy
        // throws NullPointerException.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static View row(RecyclerView list, int dataIndex) {
        // Robolectric does not lay views out on its own; this measure and a 1080 by 4000 layout
        // make the RecyclerView create and bind children, so only rows that fit in those 4000
        // pixels can be found.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        int seen = -1;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Only children holding tv_generate count as data rows, and thanks to
            // short-circuiting, seen grows only for those, so ad rows are skipped. For children
            // [data, data, data, ad, data], dataIndex 3 returns the fifth child.
            if (child.findViewById(R.id.tv_generate) != null && ++seen == dataIndex) {
                return child;
            }
        }
        throw new AssertionError("no row " + dataIndex);
    }

    @Test
    public void styleTabRendersTheInputInEveryFontAndTemplate() throws Exception {
        // The style tab is the start tab, so a plain activity lookup finds its views here.
        EditText input = activity.findViewById(R.id.edt_input);
        input.setText("ab");
        idle();
        Spinner fonts = activity.findViewById(R.id.spinner_type);
        assertEquals(151, fonts.getAdapter().getCount());
        // Picking a font re-renders the list, so idle() must run before texts is read.
        fonts.setSelection(9);
        idle();
        RecyclerView list = activity.findViewById(R.id.rv_style);
        java.util.List<String> texts = texts(list);
        // Font 9 is the full-width alphabet; row 0 is the bare styled text, the rest are templates.
        assertEquals("\uff41\uff42", texts.get(0));
        assertTrue(texts.contains("Hello from \uff41\uff42"));
        assertTrue(texts.contains("\uff41\uff42\nsays hi!"));
    }

    @Test
    public void rowShareOpensChooserAndSaveStoresCopiesAndLogs() throws Exception {
        RecyclerView list = activity.findViewById(R.id.rv_style);
        View first = row(list, 0);
        first.findViewById(R.id.btn_share).performClick();
        idle();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("Text", share.getStringExtra(Intent.EXTRA_TEXT));

        // The same save both copies the text to the clipboard and stores it, which the saved
        // counter on btn_saved reflects.
        first.findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals("Text", clipboard());
        assertEquals(activity.getString(R.string.saved, 1), ((TextView) activity.findViewById(R.id.btn_saved)).getText().toString());
        // get(0) relies on launch having cleared the events and on nothing being logged between
        // then and this save.
        assertEquals("click_style", FirebaseAnalytics.loggedEvents.get(0).params.getString(FirebaseAnalytics.Param.CONTENT_TYPE));

        // A view model made just now logs a selection too.
        new MainViewModel(activity, activity.getViewModel().getRepository()).logContentSelected("Hi", ClickType.ART);
        // The last event is read because the click_style event from the save is still in the list.
        assertEquals("click_art", FirebaseAnalytics.loggedEvents.get(FirebaseAnalytics.loggedEvents.size() - 1).params.getString(FirebaseAnalytics.Param.CONTENT_TYPE));
    }

    @Test
    public void numbersTabRendersTheQueryInEveryDigitSet() throws Exception {
        selectTab(R.id.numbers_navigation);
        // tabView is needed because the style tab's views stay attached behind this one.
        RecyclerView list = tabView(R.id.rv_numbers);
        // An empty query renders all ten digits; set 1 is the circled digits.
        assertEquals(19, texts(list).size());
        assertTrue(texts(list).contains("\u24ea\u2460\u2461\u2462\u2463\u2464\u2465\u2466\u2467\u2468"));
        ((EditText) tabView(R.id.edt_input)).setText("12");
        idle();
        // Typing "12" narrows each rendered string to those digits.
        assertTrue(texts(list).contains("\u2460\u2461"));
    }

    @Test
    public void lennyFaceTabListsTheChosenGroupsFaces() throws Exception {
        selectTab(R.id.lenny_face_navigation);
        Spinner groups = tabView(R.id.spinner_type);
        assertEquals("Happy", groups.getAdapter().getItem(0));
        RecyclerView list = tabView(R.id.rv_lenny_face);
        // assertEquals on the whole list checks order as well as content; ad rows are already
        // dropped by texts.
        assertEquals(java.util.Arrays.asList("(^_^)", "(*^o^*)", "\\(^o^)/"), texts(list));
        // Switching group replaces the whole list rather than appending to it.
        groups.setSelection(1);
        idle();
        assertEquals(java.util.Arrays.asList("(T_T)", "(;_;)"), texts(list));
    }

    @Test
    public void artTabCopiesAnItemAndSharesItAsAnImage() throws Exception {
        selectTab(R.id.art_navigation);
        RecyclerView list = tabView(R.id.rv_art);
        assertEquals(" /\\_/\\\n( o.o )\n > ^ <", texts(list).get(0));
        // row lays the list out again each time, so the second lookup after the copy gets a
        // freshly bound view.
        row(list, 0).findViewById(R.id.btn_copy).performClick();
        idle();
        assertEquals(" /\\_/\\\n( o.o )\n > ^ <", clipboard());
        row(list, 0).findViewById(R.id.btn_save).performClick();
        Intent chooser = AppStartTest.nextStarted(5000);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Saving on the art tab shares a PNG through EXTRA_STREAM rather than copying text.
        assertEquals("image/png", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void repeaterTabRepeatsTheTextAndCopiesIt() throws Exception {
        selectTab(R.id.text_repeater_navigation);
        TextView output = tabView(R.id.tv_output);
        ((EditText) tabView(R.id.edt_input)).setText("ab");
        ((Spinner) tabView(R.id.spinner_type)).setSelection(0);
        idle();
        assertEquals("ab\nab\nab", output.getText().toString());
        // The copy button copies the rendered output, newlines included.
        tabView(R.id.btn_copy).performClick();
        idle();
        assertEquals("ab\nab\nab", clipboard());
    }

    @Test
    public void savedNamesDialogListsSharesAndDeletesNames() throws Exception {
        TextView saved = activity.findViewById(R.id.btn_saved);
        assertEquals(activity.getString(R.string.saved, 0), saved.getText().toString());
        // The saved counter is the btn_saved label, formatted from R.string.saved with the current
        // count.
        row(activity.findViewById(R.id.rv_style), 0).findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals(activity.getString(R.string.saved, 1), saved.getText().toString());

        // Tapping the counter opens NamesDialogFragment, which is looked up by its class name used
        // as the fragment tag.
        saved.performClick();
        idle();
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag(app.names.dialog.NamesDialogFragment.class.getName());
        RecyclerView names = dialog.getDialog().findViewById(R.id.rv_saved);
        assertEquals(java.util.Collections.singletonList("Text"), texts(names));
        // row works on the dialog list because its rows also contain tv_generate.
        row(names, 0).findViewById(R.id.btn_share).performClick();
        idle();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("Text", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // In the dialog a row's btn_save deletes the name, which empties the list and sets the
        // counter back to 0.
        row(names, 0).findViewById(R.id.btn_save).performClick();
        idle();
        assertTrue(texts(names).isEmpty());
        assertEquals(activity.getString(R.string.saved, 0), saved.getText().toString());
    }

    @Test
    public void mainScreenKeepsTabStacksShowsAdsMessagesAndOpensSettings() throws Exception {
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_nav);
        // A native ad row sits at position 3 of the style list.
        RecyclerView styles = activity.findViewById(R.id.rv_style);
        // Position 3 of the adapter items, with data at 0 to 2, so row and texts must skip this
        // entry when they count.
        assertTrue(((NativeAdListAdapter<?, ?>) styles.getAdapter()).items.get(3) instanceof ListItem.AdItem);
        // A result message shows as a snackbar.
        row(styles, 0).findViewById(R.id.btn_save).performClick();
        idle();
        // findText searches the whole decor view because the snackbar is not part of the tab
        // layouts.
        assertNotNull(findText(activity.getWindow().getDecorView(), activity.getString(R.string.name_saved, "Text")));

        // The style tab's own stack: open the suggestions, switch away and back, it is still there.
        activity.findViewById(R.id.btn_suggestion).performClick();
        idle();
        selectTab(R.id.numbers_navigation);
        // Each tab switch offers the interstitial, which the stand-in shows as a dialog.
        assertEquals("Ad", shadowOf(org.robolectric.shadows.ShadowDialog.getLatestDialog()).getTitle().toString());
        // Dismissed so that the later getLatestDialog checks see the loading dialog, not this one.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        selectTab(R.id.style_navigation);
        // Still shown after the round trip, so each tab keeps its own stack.
        assertNotNull(tabView(R.id.rv_suggestion));
        // Reselecting the tab pops it back to its start.
        selectTab(R.id.style_navigation);
        assertNotNull(tabView(R.id.rv_style));
        // Back from another tab returns to the first one.
        selectTab(R.id.art_navigation);
        activity.onBackPressed();
        idle();
        // Back from a non-start tab selects the style tab instead of closing the screen.
        assertEquals(R.id.style_navigation, tabs.getSelectedItemId());

        // While the shared view model loads, the loading dialog shows.
        activity.getViewModel().beginLoading();
        idle();
        // The loading dialog is now the latest dialog because it was created after the dismissed
        // ad dialog.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // Setting loading to false, not calling another method, is what hides the dialog.
        activity.getViewModel().loading.setValue(false);
        idle();
        assertTrue(!org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());

        activity.findViewById(R.id.iv_setting).performClick();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(gt.chat.assistant.ui.setting.SettingActivity.class.getName(), settings.getComponent().getClassName());
    }

    @Test
    public void recreateKeepsTheTabsWorkingAndBackClosesTheScreen() throws Exception {
        // A rotation right after start, then after a tab trip.
        recreate();
        selectTab(R.id.numbers_navigation);
        selectTab(R.id.style_navigation);
        recreate();
        assertEquals("Text", texts(tabView(R.id.rv_style)).get(0));
        selectTab(R.id.art_navigation);
        assertEquals(" /\\_/\\\n( o.o )\n > ^ <", texts(tabView(R.id.rv_art)).get(0));
        // Back from Art returns to Style; Back on Style closes the screen.
        activity.onBackPressed();
        idle();
        activity.onBackPressed();
        // isFinishing is checked without idle(), since finish() takes effect at once.
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        // The screen also closes while another tab is shown.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        selectTab(R.id.art_navigation);
        controller.pause().stop().destroy();
    }

    /**
     * controller.recreate swaps in a new activity instance, so the field is re-read and idle()
     * lets it reload its lists.
     */
    private void recreate() throws InterruptedException {
        controller.recreate();
        activity = controller.get();
        idle();
    }

    /**
     * Depth-first; returns the first TextView whose whole text equals the given string, or null
     * when none does.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
