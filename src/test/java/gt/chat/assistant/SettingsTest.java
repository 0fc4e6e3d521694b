/*
 * Robolectric tests for the settings screen (its entries, the share and video intents, and
 * feedback mail) and for the bubble mode screen, whose switch stores a preference and, when
 * permissions are missing, asks for the overlay permission and then the accessibility service in
 * turn. Each test builds its own activities; the @Before hook resets the database singleton.
 * Started intents are popped one at a time with started(), so calls must follow the order in which
 * the screen starts activities, and idle() must follow any action that completes through the
 * looper.
 */
package gt.chat.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import gt.chat.assistant.data.local.AppDatabase;
import gt.chat.assistant.service.TextTransferAccessibilityService;
import gt.chat.assistant.ui.setting.BubbleModeActivity;
import gt.chat.assistant.ui.setting.SettingActivity;

/**
 * The settings screen and the bubble mode screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void freshDatabase() {
        // Gives each test a new database instance instead of one left by an earlier test.
        AppDatabase.INSTANCE = null;
    }

    private static Intent started() {
        // Pops the oldest intent the application started and returns null when there is none, so
        // each call consumes one intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void idle() throws InterruptedException {
        // Twenty rounds of 20 ms of looper time plus 20 ms of real sleep, about 400 ms each, for
        // work that resumes on the main looper.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @Test
    public void settingsEntriesOpenTheirScreensAndIntents() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.tv_bubble_mode).performClick();
        assertEquals(BubbleModeActivity.class.getName(), started().getComponent().getClassName());

        activity.findViewById(R.id.tv_share_app).performClick();
        // The share text is R.string.download formatted with the store address, leading space
        // included, inside a chooser's EXTRA_INTENT.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.download,
                " https://play.google.com/store/apps/details?id=gt.chat.assistant"), share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.tv_tutorial_video).performClick();
        Intent video = started();
        // The tutorial video opens as a plain ACTION_VIEW of a fixed URI, with no chooser.
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals(Uri.parse("https://youtu.be/lgx2SmznAxA"), video.getData());

        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackTargetsMailAppsOrToastsWithoutOne() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // No mail app: the chooser cannot be started, and a toast says so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.tv_feedback).performClick();
        assertEquals("There is no email client installed.", ShadowToast.getTextOfLatestToast());
        // Turned back off so later starts are recorded even when resolution is not set up.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        // With a mail app, the chooser targets it with the app's subject and body.
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new android.content.pm.ActivityInfo();
        mail.activityInfo.packageName = "com.example.mail";
        mail.activityInfo.name = "com.example.mail.Compose";
        // Registers one activity for the mailto SENDTO query, so the feedback chooser's inner
        // intent is pinned to that package.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "info@domain.com", null)), mail);
        activity.findViewById(R.id.tv_feedback).performClick();
        Intent email = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.example.mail", email.getPackage());
        assertEquals(activity.getString(R.string.app_name), email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.menu_request_description), email.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bubbleSwitchWritesTheFlagAndKeepsItAcrossVisits() throws Exception {
        // Both permissions are granted before the screen opens, so turning the switch on should
        // ask for nothing.
        ShadowSettings.setCanDrawOverlays(true);
        enableAccessibilityService();
        ActivityController<BubbleModeActivity> controller = Robolectric.buildActivity(BubbleModeActivity.class).setup();
        CompoundButton toggle = controller.get().findViewById(R.id.edt_switch);
        assertTrue(!toggle.isChecked());
        toggle.setChecked(true);
        idle();
        // The default false makes a missing key fail the check rather than pass it.
        assertTrue(AppStartTest.prefs().getBoolean("SHARED_ENABLE_BUBBLE_KEY", false));
        // Both permissions granted: nothing is asked.
        assertNull(ShadowDialog.getLatestDialog());
        controller.pause().stop().destroy();

        // A new instance has to show the stored value, proving the switch reads the preference on
        // start.
        BubbleModeActivity again = Robolectric.buildActivity(BubbleModeActivity.class).setup().get();
        idle();
        CompoundButton shown = again.findViewById(R.id.edt_switch);
        assertTrue(shown.isChecked());
        shown.setChecked(false);
        idle();
        // Default true, so only an explicitly stored false passes.
        assertTrue(!AppStartTest.prefs().getBoolean("SHARED_ENABLE_BUBBLE_KEY", true));

        again.findViewById(R.id.btn_guide).performClick();
        assertEquals("dev.doubledot.doki.ui.DokiActivity", started().getComponent().getClassName());
    }

    @Test
    public void turningTheBubbleOnAsksForTheMissingPermissionsInTurn() throws Exception {
        // Overlay permission is off and the accessibility service is not enabled, so both dialogs
        // should come up one after the other.
        ShadowSettings.setCanDrawOverlays(false);
        BubbleModeActivity activity = Robolectric.buildActivity(BubbleModeActivity.class).setup().get();
        ((CompoundButton) activity.findViewById(R.id.edt_switch)).setChecked(true);
        idle();
        // Overlay missing: its dialog opens the system overlay screen for this app.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The overlay screen is started for a result, so it appears in the activity's queue and
        // not in the application's.
        Intent overlay = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        assertEquals(Uri.parse("package:gt.chat.assistant"), overlay.getData());

        // Back with the permission; the accessibility service is off, so its dialog comes next.
        ShadowSettings.setCanDrawOverlays(true);
        // The result code is cancelled although the overlay setting is now on; the test expects
        // the accessibility dialog next either way.
        shadowOf(activity).receiveResult(overlay, Activity.RESULT_CANCELED, null);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent accessibility = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, accessibility.getAction());

        // Back with the service on: both granted, no further dialog.
        enableAccessibilityService();
        // Clears the latest dialog so that the null check below only sees dialogs opened after the
        // second result.
        ShadowDialog.reset();
        shadowOf(activity).receiveResult(accessibility, Activity.RESULT_CANCELED, null);
        idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static void enableAccessibilityService() {
        // Writes the service's flattened package/class name into the secure
        // ENABLED_ACCESSIBILITY_SERVICES setting, which is how Android lists enabled accessibility
        // services.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(RuntimeEnvironment.getApplication(), TextTransferAccessibilityService.class).flattenToString());
    }
}
