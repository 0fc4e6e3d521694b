/*
 * Robolectric tests for the app's start-up flow, each run with the database singleton cleared.
 * Helpers poll the main looper for the next started activity and open the app's shared
 * preferences, where the flag ChatAssistantShared records that the tutorial was seen. The tests
 * walk splash to tutorial to main screen, make the splash fail on a database whose schema Room
 * rejects, and page through the tutorial on a first run and on a later one.
 */
package gt.chat.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import gt.chat.assistant.data.local.AppDatabase;
import gt.chat.assistant.ui.main.MainActivity;
import gt.chat.assistant.ui.splash.SplashActivity;
import gt.chat.assistant.ui.tutorial.TutorialActivity;

/**
 * The app's start: splash → tutorial → main screen, from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void freshDatabase() {
        // The database is a process-wide singleton; each test gets the one of its own app.
        AppDatabase.INSTANCE = null;
    }

    /** Runs the main looper until an activity is started, or returns null after the timeout. */
    static Intent nextStarted(long timeoutMillis) throws InterruptedException {
        // Each round advances the looper 20 ms, then sleeps 20 ms of real time so work on other
        // threads can post back; getNextStartedActivity removes the intent it returns, so each
        // started activity is seen only once.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /**
     * FileProvider keeps each authority's roots in a static cache, while every test gets a new
     * cache folder: start each test that shares a file with an empty cache.
     */
    public static void forgetFileProviderRoots() throws ReflectiveOperationException {
        // Looks up the private static field by name; if it is absent, NoSuchFieldException
        // propagates as the declared ReflectiveOperationException.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        // This is the same preference file the tutorial writes its seen flag to, so flags set here
        // reach it.
        return context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
    }

    @Test
    public void launcherReachesMainScreenWithDataAndFiveTabs() throws Exception {
        // Even with the tutorial marked as seen, the splash starts TutorialActivity, which then
        // forwards to the main screen, as the two waits below show.
        prefs().edit().putBoolean("ChatAssistantShared", true).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent tutorial = nextStarted(5000);
        assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());
        Robolectric.buildActivity(TutorialActivity.class, tutorial).setup();
        // The tutorial was built from the splash's intent; its forward is awaited for up to one
        // second.
        Intent main = nextStarted(1000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // The main screen is built from the intent the tutorial started, then the looper is idled
        // so that posted work runs before the tabs are counted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_nav);
        assertEquals(5, tabs.getMenu().size());
        // The splash's load filled the repository: the STYLE templates plus the bare-text row.
        assertTrue(activity.getViewModel().getRepository().getAllTexts().size() > 1);
    }

    @Test
    public void loadFailureShowsErrorDialogWhoseOkClosesSplash() throws Exception {
        // A database file whose table does not match the schema fails Room's validation.
        Context context = RuntimeEnvironment.getApplication();
        // The databases folder may not exist yet in a fresh test app, and openOrCreateDatabase
        // needs it.
        context.getDatabasePath("GTChatAssistance.db").getParentFile().mkdirs();
        SQLiteDatabase broken = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("GTChatAssistance.db"), null);
        // Same table name, but only id and content columns. Version 1 keeps the file from looking
        // new, since SQLiteOpenHelper treats version 0 as an empty database to create.
        broken.execSQL("CREATE TABLE texts_table (id INTEGER PRIMARY KEY, content TEXT)");
        broken.setVersion(1);
        broken.close();

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = null;
        long end = System.currentTimeMillis() + 5000;
        // The failure is reported asynchronously, so this polls for up to five seconds until a
        // dialog appears.
        while (dialog == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            dialog = ShadowDialog.getLatestDialog();
            Thread.sleep(20);
        }
        assertNotNull("no error dialog", dialog);
        AlertDialog alert = (AlertDialog) dialog;
        assertEquals(context.getString(R.string.message_data_load_failed),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // OK must finish the splash without starting anything, which the empty started-activity
        // queue then confirms.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void tutorialOnFirstRunWalksFivePagesThenOpensMainScreen() throws Exception {
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.view_pager_tutorial);
        Button next = activity.findViewById(R.id.btn_next);
        View skip = activity.findViewById(R.id.btn_skip);
        assertEquals(5, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());

        // Next on page 0 moves one page, and the button keeps its next label until the last page.
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(activity.getString(R.string.next), next.getText().toString());

        // Skip jumps straight to the last of the five pages, index 4, where the button takes the
        // got_it label, Skip is hidden and nothing has been started yet.
        skip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, pager.getCurrentItem());
        assertEquals(activity.getString(R.string.got_it), next.getText().toString());
        assertEquals(View.INVISIBLE, skip.getVisibility());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Next on the last page saves the seen flag, starts the main screen and finishes the
        // tutorial.
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs().getBoolean("ChatAssistantShared", false));
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tutorialOnLaterRunGoesStraightToMainScreen() {
        prefs().edit().putBoolean("ChatAssistantShared", true).commit();
        // With the flag set, the forward happens during setup itself, so the started intent is
        // read without idling the looper.
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
