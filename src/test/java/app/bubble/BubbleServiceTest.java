/*
 * Robolectric tests of the accessibility service's floating bubble. Each test builds and connects
 * the service the way the system would, then drives it with touches on the bubble's drag view and
 * with accessibility events whose source is a test node. All tests share the paused main looper
 * and the app's preferences file. So a test sets the bubble flag, connects, and then advances
 * looper time with idle, which lets posted work, timeouts and animations run. Editable nodes
 * record every set-text action in a list, so a test can check exactly which texts reached the
 * field in front, and in what order.
 */
package app.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccessibilityNodeInfo;
import org.robolectric.shadows.ShadowAccessibilityRecord;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.bubble.state.CollapsedState;
import app.bubble.state.ExpandedState;
import app.bubble.state.GoneState;
import app.bubble.window.FloatingDragController;
import app.ui.binding.HomeScreenBinding;
import app.ui.art.list.TextArtAdapter;
import bubble.window.BubbleWindow;
import gt.chat.assistant.R;
import gt.chat.assistant.data.local.AppDatabase;
import gt.chat.assistant.service.TextTransferAccessibilityService;
import gt.chat.assistant.ui.main.MainActivity;

/**
 * The floating bubble of TextTransferAccessibilityService, created and connected as the system
 * does, driven by touches on its views and by accessibility events.
 */
@RunWith(RobolectricTestRunner.class)
public class BubbleServiceTest {

    @Before
    public void freshDatabase() {
        // The database is a process-wide singleton; each test gets the one of its own app.
        AppDatabase.INSTANCE = null;
        // The cached icon is static as well; clearing it lets the share test's non-null check
        // prove that a save in that test set it.
        TextTransferAccessibilityService.cachedIcon = null;
    }

    /**
     * Opens the same preferences file the app uses, by its resource key, so tests can write the
     * bubble flag and read the stored bubble position and last tab.
     */
    static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
    }

    /**
     * commit writes synchronously, and the 100 ms idle then runs whatever the service posted in
     * reaction. The state checks after setBubbleFlag(false) rely on the change having taken effect
     * by the time this returns.
     */
    static void setBubbleFlag(boolean on) {
        prefs().edit().putBoolean("SHARED_ENABLE_BUBBLE_KEY", on).commit();
        idle(100);
    }

    /**
     * Moves the main looper's clock forward by millis and runs every message that falls due, so
     * multi-second timeouts pass without real waiting.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * create() runs onCreate; onServiceConnected is called by hand because nothing binds the
     * service here. The idle then lets the bubble window attach before state is read.
     */
    static TextTransferAccessibilityService connect() {
        TextTransferAccessibilityService service = Robolectric.buildService(TextTransferAccessibilityService.class).create().get();
        service.onServiceConnected();
        idle(100);
        return service;
    }

    /** Sends one touch to the bubble's drag square at the given screen point. */
    static void touch(TextTransferAccessibilityService service, int action, float x, float y) {
        // The drag view is reached through the callback of stateControls, so this cast assumes
        // that callback is a FloatingDragController.
        View dragView = ((FloatingDragController) service.stateControls.callback).dragView;
        long now = SystemClock.uptimeMillis();
        dragView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * The centre is the bubble view's top-left plus half of bubbleSize on each axis. For example,
     * a view at (40, 60) with bubbleSize 80 gives (80, 100).
     */
    static float[] iconCentre(TextTransferAccessibilityService service) {
        BubbleWindow window = service.stateControls.floatingView;
        return new float[]{window.getBubbleView().getX() + window.bubbleSize / 2f,
                window.getBubbleView().getY() + window.bubbleSize / 2f};
    }

    /** Drags the icon from its centre to the given point, by way of the window's middle. */
    static void drag(TextTransferAccessibilityService service, float x, float y) {
        // The first move, to (160, 200), and the 200 ms idle come before the final move, so the
        // drag is under way when the icon reaches the target. The up is left to the caller, which
        // chooses the drop point.
        float[] c = iconCentre(service);
        touch(service, MotionEvent.ACTION_DOWN, c[0], c[1]);
        touch(service, MotionEvent.ACTION_MOVE, 160, 200);
        idle(200);
        touch(service, MotionEvent.ACTION_MOVE, x, y);
    }

    /**
     * Down and up at the same point with no move in between. The 1000 ms idle lets the expand or
     * collapse finish before the caller checks the state.
     */
    static void tap(TextTransferAccessibilityService service) {
        float[] c = iconCentre(service);
        touch(service, MotionEvent.ACTION_DOWN, c[0], c[1]);
        touch(service, MotionEvent.ACTION_UP, c[0], c[1]);
        idle(1000);
    }

    /** A text field of the app in front; the texts set on it are collected in setTexts. */
    static AccessibilityNodeInfo field(String text, boolean editable, List<CharSequence> setTexts) {
        // The node is focused and its refresh is made to return true, so it counts as still on
        // screen; the last test turns refresh to false.
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setEditable(editable);
        node.setFocused(true);
        node.setText(text);
        ShadowAccessibilityNodeInfo shadow = Shadow.extract(node);
        shadow.setRefreshReturnValue(true);
        // Every action reports success, but only ACTION_SET_TEXT is recorded, with its char
        // sequence argument. So the list order matches the order in which texts were written to
        // the field.
        shadow.setOnPerformActionListener((action, arguments) -> {
            if (action == AccessibilityNodeInfo.ACTION_SET_TEXT) {
                setTexts.add(arguments.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE));
            }
            return true;
        });
        return node;
    }

    static void event(TextTransferAccessibilityService service, int type, AccessibilityNodeInfo source) {
        // Only the type and the source node are set, and the event goes straight to
        // onAccessibilityEvent as a system delivery would.
        AccessibilityEvent event = AccessibilityEvent.obtain(type);
        ((ShadowAccessibilityRecord) Shadow.extract(event)).setSourceNode(source);
        service.onAccessibilityEvent(event);
    }

    /** Runs the main looper, and real time for the loads on other threads, until done holds. */
    static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        // Allows 5 s of wall-clock time. Each round runs 20 ms of looper time and then sleeps 20
        // ms of real time, so threads loading data can post back. If done still fails after 5 s,
        // the assert fails with "no " plus what.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            assertTrue("no " + what, System.currentTimeMillis() < end);
            idle(20);
            Thread.sleep(20);
        }
    }

    /**
     * Returns null while row 0 has no view holder, so waitFor can poll this before the list is
     * filled.
     */
    static String rowText(HomeScreenBinding panel) {
        RecyclerView.ViewHolder row = panel.recyclerView.findViewHolderForAdapterPosition(0);
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.tv_generate)).getText().toString();
    }

    static RecyclerView.ViewHolder firstRow(HomeScreenBinding panel) throws InterruptedException {
        // Waits until row 0 is bound, then looks it up again, because the holder seen inside the
        // loop is not kept.
        waitFor("rows", () -> panel.recyclerView.findViewHolderForAdapterPosition(0) != null);
        return panel.recyclerView.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void serviceStartShowsTheBubbleWhileTheFlagIsOn() throws Exception {
        // The system finds the service by its action and reads its config from the manifest.
        Context app = RuntimeEnvironment.getApplication();
        // queryIntentServices reads the manifest, and get(0) takes the first service found for the
        // accessibility action, which must be this one.
        ResolveInfo found = app.getPackageManager().queryIntentServices(
                new Intent(AccessibilityService.SERVICE_INTERFACE), PackageManager.GET_META_DATA).get(0);
        assertEquals(TextTransferAccessibilityService.class.getName(), found.serviceInfo.name);
        // BIND_ACCESSIBILITY_SERVICE on the service means only the system may bind it.
        assertEquals(Manifest.permission.BIND_ACCESSIBILITY_SERVICE, found.serviceInfo.permission);
        // This AccessibilityServiceInfo constructor is hidden, so it is called by reflection; it
        // parses the service's meta-data into eventTypes and capabilities.
        AccessibilityServiceInfo config = ReflectionHelpers.callConstructor(AccessibilityServiceInfo.class,
                ClassParameter.from(ResolveInfo.class, found), ClassParameter.from(Context.class, app));
        int events = AccessibilityEvent.TYPE_VIEW_FOCUSED | AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED;
        // Masking with events checks that both types are configured, whatever other types the
        // config also lists.
        assertEquals(events, config.eventTypes & events);
        // Without this capability the source nodes of events could not be read.
        assertTrue((config.getCapabilities() & AccessibilityServiceInfo.CAPABILITY_CAN_RETRIEVE_WINDOW_CONTENT) != 0);

        setBubbleFlag(true);
        TextTransferAccessibilityService service = connect();
        // Both injected fields are non-null, which shows injection ran while the service was
        // created.
        assertNotNull(service.viewModelFactory);
        assertNotNull(service.androidInjector);
        assertTrue(service.stateControls.state instanceof CollapsedState);
        BubbleWindow window = service.stateControls.floatingView;
        assertTrue(window.isAttachedToWindow());

        // Turning the flag off while connected detaches the window. After it is turned on again,
        // floatingView is read afresh instead of through window, so the check holds whether or not
        // the same window is reused.
        setBubbleFlag(false);
        assertTrue(service.stateControls.state instanceof GoneState);
        assertFalse(window.isAttachedToWindow());
        setBubbleFlag(true);
        assertTrue(service.stateControls.state instanceof CollapsedState);
        assertTrue(service.stateControls.floatingView.isAttachedToWindow());
    }

    @Test
    public void serviceStoppedBeforeConnectingEndsQuietly() {
        // Destroying the service without onServiceConnected must not throw; the test passes simply
        // by completing.
        Robolectric.buildService(TextTransferAccessibilityService.class).create().destroy();
    }

    @Test
    public void bubbleExpandsOnTapAndIsDraggedToARestingPlaceOrOntoTheExit() {
        setBubbleFlag(true);
        TextTransferAccessibilityService service = connect();
        BubbleWindow window = service.stateControls.floatingView;

        // Taps toggle the state: the first tap expands and shows the panel and triangle, the
        // second collapses and hides both.
        tap(service);
        assertTrue(service.stateControls.state instanceof ExpandedState);
        assertEquals(View.VISIBLE, window.getExpandedView().getVisibility());
        assertEquals(View.VISIBLE, window.getTriangleIndicatorView().getVisibility());
        tap(service);
        assertTrue(service.stateControls.state instanceof CollapsedState);
        assertEquals(View.GONE, window.getExpandedView().getVisibility());
        assertEquals(View.GONE, window.getTriangleIndicatorView().getVisibility());

        // A drag shows the exit target; the icon follows the finger. Dropped just beside the exit
        // target's widened hit box, it stays and its place is kept for the next start.
        View exit = window.getExitView();
        drag(service, 100, 100);
        assertEquals(View.VISIBLE, exit.getVisibility());
        // A 1 px tolerance allows for float rounding of the icon's position.
        assertEquals(100, iconCentre(service)[0], 1f);
        // The margin is an eighth of the exit view's width. For a 96 px wide exit that is 12 px,
        // so outsideX lies 14 px right of the exit's right edge, which is 2 px past the widened
        // box.
        float margin = exit.getWidth() / 8f;
        float exitY = exit.getY() + exit.getHeight() / 2f;
        float outsideX = exit.getX() + exit.getWidth() + margin + 2;
        // The move brings the finger to the drop point before the up, as a real drag would.
        touch(service, MotionEvent.ACTION_MOVE, outsideX, exitY);
        touch(service, MotionEvent.ACTION_UP, outsideX, exitY);
        idle(200);
        assertTrue(service.stateControls.state instanceof CollapsedState);
        assertEquals(View.GONE, exit.getVisibility());
        // The -1 defaults make a missing key fail the check, since the stored values must equal
        // the view's current top-left.
        assertEquals(window.getBubbleView().getX(), prefs().getFloat("BUBBLE_X_POS", -1f), 0f);
        assertEquals(window.getBubbleView().getY(), prefs().getFloat("BUBBLE_Y_POS", -1f), 0f);

        // Dropped inside that box, at its right edge, the bubble is removed.
        drag(service, outsideX - 4, exitY);
        touch(service, MotionEvent.ACTION_UP, outsideX - 4, exitY);
        idle(100);
        assertTrue(service.stateControls.state instanceof GoneState);
        assertFalse(window.isAttachedToWindow());
        // It stays away when a field takes the focus; only the flag brings it back.
        event(service, AccessibilityEvent.TYPE_VIEW_FOCUSED, field("", true, new ArrayList<>()));
        assertTrue(service.stateControls.state instanceof GoneState);
    }

    @Test
    public void collapsedBubbleTimesOutWhileNoFieldHasFocusAndReturnsWithTheNextOne() {
        setBubbleFlag(true);
        TextTransferAccessibilityService service = connect();
        AccessibilityNodeInfo label = field("label", false, new ArrayList<>());
        AccessibilityNodeInfo input = field("", true, new ArrayList<>());

        // The window change comes from a non-editable label, so no field counts as focused. The
        // editable field focused 4000 ms later keeps the bubble collapsed through the next 2000
        // ms.
        event(service, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, label);
        idle(4000);
        event(service, AccessibilityEvent.TYPE_VIEW_FOCUSED, input);
        idle(2000);
        assertTrue(service.stateControls.state instanceof CollapsedState);

        // A tap on the bubble stops the countdown too.
        event(service, AccessibilityEvent.TYPE_VIEW_FOCUSED, label);
        // Two taps expand and collapse the bubble. With only the label focused, it then stays
        // through 5000 ms.
        tap(service);
        tap(service);
        idle(5000);
        assertTrue(service.stateControls.state instanceof CollapsedState);

        // A new label focus with no tap after it hides the bubble within 5100 ms. Focusing an
        // editable field then brings it back collapsed at once, with no idle in between.
        event(service, AccessibilityEvent.TYPE_VIEW_FOCUSED, label);
        idle(5100);
        assertTrue(service.stateControls.state instanceof GoneState);
        event(service, AccessibilityEvent.TYPE_VIEW_FOCUSED, input);
        assertTrue(service.stateControls.state instanceof CollapsedState);
    }

    @Test
    public void panelLeftOnArtListsTheArtGroupsThoughItIsBuiltBeforeTheDataLoads() throws Exception {
        // The last-tab key holds a menu item id; storing the art tab's id makes the panel open on
        // art.
        prefs().edit().putInt("SHARED_LAST_TAB_KEY", R.id.art_navigation).commit();
        setBubbleFlag(true);
        TextTransferAccessibilityService service = connect();
        event(service, AccessibilityEvent.TYPE_VIEW_FOCUSED, field("Hi", true, new ArrayList<>()));
        tap(service);
        HomeScreenBinding panel = service.contentController.viewBinding;
        // firstRow waits up to 5 s for the data loaded off the main thread to be bound into the
        // panel built earlier.
        firstRow(panel);
        // A non-empty type spinner shows that the art groups reached the panel even though it was
        // built before they loaded.
        assertTrue(((android.widget.Spinner) panel.container.findViewById(R.id.spinner_type)).getAdapter().getCount() > 0);
    }

    @Test
    public void panelTabsHandTheirTextToTheFocusedFieldAndShareArt() throws Exception {
        setBubbleFlag(true);
        // Connected without connect()'s idle, so the panel is read before any load can finish and
        // its progress bar is still showing.
        TextTransferAccessibilityService service = Robolectric.buildService(TextTransferAccessibilityService.class).create().get();
        service.onServiceConnected();
        HomeScreenBinding panel = service.contentController.viewBinding;
        assertEquals(View.VISIBLE, panel.progressBar.getVisibility());
        List<CharSequence> setTexts = new ArrayList<>();
        event(service, AccessibilityEvent.TYPE_VIEW_FOCUSED, field("Hi Sam", true, setTexts));
        tap(service);

        // Style, once loaded: the field's text in the chosen font, which replaces the field's text.
        firstRow(panel);
        assertEquals(View.GONE, panel.progressBar.getVisibility());
        ((android.widget.Spinner) panel.container.findViewById(R.id.spinner_type)).setSelection(9);
        String styled = "\uff28\uff49 \uff33\uff41\uff4d";
        waitFor("styled rows", () -> styled.equals(rowText(panel)));
        firstRow(panel).itemView.performClick();
        // Index 0 is the first ACTION_SET_TEXT the field received, which is the clicked styled row
        // replacing its text.
        assertEquals(styled, setTexts.get(0).toString());

        // Lenny face: the face is appended to the field's text.
        panel.bottomNavigation.setSelectedItemId(R.id.lenny_face_navigation);
        // firstRow waits again because switching tabs rebinds the list.
        RecyclerView.ViewHolder row = firstRow(panel);
        row.itemView.performClick();
        CharSequence face = ((TextView) row.itemView.findViewById(R.id.tv_generate)).getText();
        // The test node's own text never changes on ACTION_SET_TEXT. So the face is appended to
        // the field's original text and not to the styled text sent before.
        assertEquals("Hi Sam" + face, setTexts.get(1).toString());

        // Numbers: its row goes in as well.
        panel.bottomNavigation.setSelectedItemId(R.id.numbers_navigation);
        firstRow(panel).itemView.performClick();
        // Only the count is checked: the numbers row is the third write.
        assertEquals(3, setTexts.size());

        // Repeater: the last text picked, repeated, goes to the field through Apply.
        panel.bottomNavigation.setSelectedItemId(R.id.text_repeater_navigation);
        // The idle lets the repeater layout show before its views are looked up.
        idle(200);
        View repeater = panel.constraintLayout.findViewById(R.id.layout_text_repeater);
        repeater.findViewById(R.id.btn_copy).performClick();
        // Index 3 is the fourth write. It must equal the repeater's output, and be a longer string
        // that starts with the numbers text at index 2.
        String repeated = setTexts.get(3).toString();
        assertEquals(((TextView) repeater.findViewById(R.id.tv_output)).getText().toString(), repeated);
        assertTrue(repeated.length() > setTexts.get(2).length() && repeated.startsWith(setTexts.get(2).toString()));

        // Art: an item is saved with a message, or snapshotted and MainActivity opened to share it.
        panel.bottomNavigation.setSelectedItemId(R.id.art_navigation);
        TextArtAdapter.ViewHolder art = (TextArtAdapter.ViewHolder) firstRow(panel);
        art.binding.btnCopy.performClick();
        waitFor("message", () -> panel.card.getVisibility() == View.VISIBLE);
        assertTrue(panel.titleText.getText().length() > 0);
        // Save fills the static cachedIcon and starts MainActivity with SHARE_PARAM_KEY true. It
        // writes nothing to the field, so the list stays at four.
        art.binding.btnSave.performClick();
        assertNotNull(TextTransferAccessibilityService.cachedIcon);
        // The service's startActivity is recorded on the application shadow, and
        // getNextStartedActivity takes it from there.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(share.getBooleanExtra("SHARE_PARAM_KEY", false));
        assertEquals(4, setTexts.size());

        // The next start opens on the last tab.
        assertEquals(R.id.art_navigation, connect().contentController.viewBinding.bottomNavigation.getSelectedItemId());
    }

    @Test
    public void textReachesNoFieldWhileNoneIsFocusedOrTheLastOneIsGone() {
        setBubbleFlag(true);
        TextTransferAccessibilityService service = connect();
        List<CharSequence> setTexts = new ArrayList<>();
        // Before any focus event there is no field, so this selection must write nothing.
        service.contentController.onTextSelected.invoke("x", false);
        AccessibilityNodeInfo input = field("", true, setTexts);
        // The field's window has closed since it took the focus: refresh fails.
        ((ShadowAccessibilityNodeInfo) Shadow.extract(input)).setRefreshReturnValue(false);
        event(service, AccessibilityEvent.TYPE_VIEW_FOCUSED, input);
        // The focused node's refresh now returns false, so the text is dropped and no set-text
        // action is recorded.
        service.contentController.onTextSelected.invoke("x", false);
        assertTrue(setTexts.isEmpty());
    }
}
