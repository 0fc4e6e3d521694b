/*
 * Hosts the floating bubble as an accessibility service and links it to the focused text field of
 * the app in front. onCreate injects the preferences and the view model factory, and
 * onServiceConnected then creates the timer and the preference listener, reads the stored flag and
 * calls updateBubble. Focus events record the editable node and feed its text to the panel's view
 * models. The panel's onTextSelected callback leads to transferText, which writes into that node
 * with ACTION_SET_TEXT. bubbleEnabled, timedOut, focusedNode and the superclass's stateControls
 * are shared by these paths, and injection must finish before the service connects, since the
 * connection reads sharedPreferences.
 */
package gt.chat.assistant.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.bubble.content.BubbleContentController;
import app.bubble.content.HomeViewModel;
import app.bubble.state.CollapsedState;
import app.bubble.state.GoneState;
import app.floating.FloatingBubbleConfig;
import app.floating.FloatingBubbleService;
import app.main.viewmodel.MainViewModel;
import app.service.PreferenceChangeListener;
import app.service.TimeoutTimer;
import app.ui.art.list.ArtViewModel;
import app.ui.history.ChatListViewModel;
import app.ui.numbers.NumbersViewModel;
import app.ui.overview.StyleViewModel;
import app.ui.repeater.TextRepeaterViewModel;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import gt.chat.assistant.R;

import kotlin.Unit;

/**
 * Shows the floating bubble over other apps while bubble mode is on, and puts the text picked in
 * its panel into the text field that has the input focus.
 */
public final class TextTransferAccessibilityService extends FloatingBubbleService
        implements LifecycleOwner, ViewModelStoreOwner {

    /**
     * An art item snapshot waiting to be shared by MainActivity.
     */
    public static Bitmap cachedIcon;

    /**
     * Filled by inject() in onCreate; null until then.
     */
    public DispatchingAndroidInjector<Object> androidInjector;
    public ViewModelProvider.Factory viewModelFactory;
    public SharedPreferences sharedPreferences;

    /**
     * The stored bubble flag, kept in step by preferenceChangeListener.
     */
    public boolean bubbleEnabled;

    /**
     * Created in onServiceConnected. The event and expand/collapse callbacks below call it without
     * a check, so they need the service to be connected first.
     */
    public TimeoutTimer timeoutTimer;
    /**
     * Set when timeoutTimer removed the bubble, so that the next focused field brings it back.
     */
    public boolean timedOut;
    public BubbleContentController contentController;
    public HomeViewModel homeViewModel;

    /**
     * Held here because SharedPreferences keeps its listeners only weakly.
     */
    private PreferenceChangeListener preferenceChangeListener;
    /**
     * The editable field that last took the input focus; null when none has.
     */
    private AccessibilityNodeInfo focusedNode;

    /**
     * Lets the service act as a LifecycleOwner for the panel. It only moves through CREATED,
     * RESUMED and DESTROYED, driven by onCreate, onServiceConnected and onDestroy.
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * The view models fetched in createBubbleConfig live here until onDestroy clears the store.
     */
    private final ViewModelStore viewModelStore = new ViewModelStore();

    @Override
    public void onCreate() {
        super.onCreate();
        ((HasAndroidInjector) getApplication()).androidInjector().inject(this);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public void onServiceConnected() {
        // RESUMED is reached here, not in onCreate, so lifecycle-aware observers stay inactive
        // until the system has bound the service.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        super.onServiceConnected();
        timeoutTimer = new TimeoutTimer(this);
        preferenceChangeListener = new PreferenceChangeListener(this);
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener);
        // With no stored value the default false keeps the bubble hidden until the flag has been
        // saved as true.
        bubbleEnabled = sharedPreferences.getBoolean("SHARED_ENABLE_BUBBLE_KEY", false);
        // Returns early while stateControls is still null, so the flag read above only takes
        // effect once the bubble's state exists.
        updateBubble();
    }

    /**
     * The panel inside the expanded bubble. Its controller is built once and reused.
     */
    @Override
    public FloatingBubbleConfig createBubbleConfig() {
        if (contentController == null) {
            // provider.get returns one instance per class from viewModelStore, so the view models
            // survive as long as the service, whatever the panel does.
            ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
            homeViewModel = provider.get(HomeViewModel.class);
            contentController = new BubbleContentController(getApplicationContext(), this, this,
                    provider.get(MainViewModel.class), homeViewModel, provider.get(StyleViewModel.class),
                    provider.get(ArtViewModel.class), provider.get(ChatListViewModel.class),
                    provider.get(NumbersViewModel.class), provider.get(TextRepeaterViewModel.class));
            // The callback is a Kotlin function type, so the lambda must return Unit.INSTANCE.
            contentController.onTextSelected = (text, append) -> {
                transferText(text, append);
                return Unit.INSTANCE;
            };
        }
        // Bits 0x08-0x1000 take the defaults for sizes, colours, gravity, padding and the exit
        // icon.
        return new FloatingBubbleConfig(this, contentController.viewBinding.getRoot(),
                ContextCompat.getDrawable(this, R.drawable.ic_bubble), 0, 0, 0f, 0, 0, 0, false, null,
                0, 0, 0x1ff8);
    }

    /**
     * Shows the collapsed bubble while the flag is on and removes it once the flag is off.
     */
    public void updateBubble() {
        // Nothing can be shown or removed before the superclass has set up stateControls.
        if (stateControls == null) {
            return;
        }
        // Any state other than GoneState counts as shown. With the flag on and the state Gone,
        // start() is called. With the flag off and, say, CollapsedState, the floating view is
        // removed. When flag and state already agree nothing happens, so repeated calls are
        // harmless.
        boolean shown = !(stateControls.state instanceof GoneState);
        if (bubbleEnabled && !shown) {
            stateControls.state.start();
        } else if (!bubbleEnabled && shown) {
            stateControls.state.remove(stateControls.floatingView);
        }
    }

    /**
     * Tracks the editable field that has the focus; its text is the panel's input. While the app
     * in front has none focused, the collapsed bubble is removed after TimeoutTimer's countdown;
     * the next field to take the focus cancels it, or shows the bubble again if the countdown
     * removed it. The flag alone shows and removes the bubble otherwise, so one dropped on the
     * exit target stays away.
     */
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // getSource can be null, for example for events that have no view behind them.
        AccessibilityNodeInfo source = event.getSource();
        int type = event.getEventType();
        // Besides focus events, any event whose source is the focused editable field, such as
        // typing in it, also refreshes the recorded node and its text.
        if (source != null && source.isEditable() && (source.isFocused()
                || type == AccessibilityEvent.TYPE_VIEW_FOCUSED)) {
            focusedNode = source;
            CharSequence text = source.getText();
            // homeViewModel is set in createBubbleConfig together with contentController, so a
            // non-null homeViewModel also means contentController exists. Until the panel is
            // built, the text is not forwarded.
            if (homeViewModel != null && text != null) {
                homeViewModel.mutableTitle.setValue(text.toString());
                contentController.styleViewModel.setInputText(text.toString());
            }
            timeoutTimer.cancel();
            // timedOut is cleared before updateBubble so that only the first focused field after a
            // timeout brings the bubble back.
            if (timedOut) {
                timedOut = false;
                updateBubble();
            }
        } else if ((type == AccessibilityEvent.TYPE_VIEW_FOCUSED
                || type == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
                && stateControls.state instanceof CollapsedState) {
            // Cancel before start restarts the countdown from the beginning on every such event,
            // instead of letting an earlier one run on.
            timeoutTimer.cancel();
            timeoutTimer.start();
        }
    }

    /**
     * Puts text into the focused field: appended for a lenny face, replacing the field's text for
     * the rest. Nothing happens while no editable field has the focus; the field last seen is
     * refreshed first, so one that has lost the focus since gets nothing and the append starts from
     * its current text.
     */
    public void transferText(String text, boolean append) {
        // Read once into a local, because focus events can replace the field meanwhile.
        AccessibilityNodeInfo node = focusedNode;
        // refresh() returns false once the node's view no longer exists, so a closed field is
        // skipped instead of being written to.
        if (node == null || !node.refresh() || !node.isFocused()) {
            return;
        }
        CharSequence current = node.getText();
        // With append on, a field holding "abc" and text "xy" gets "abcxy". With append off, or an
        // empty field whose text is null, it gets just "xy".
        String value = append && current != null ? current + text : text;
        Bundle arguments = new Bundle();
        arguments.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, value);
        // The return value is not checked, so a field that refuses the action leaves no trace
        // here.
        node.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments);
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onReleased() {
    }

    @Override
    public void onDragged() {
    }

    /**
     * A tap or a drag on the bubble stops the timeout, so it is not removed while in use.
     */
    @Override
    public void onExpanded() {
        timeoutTimer.cancel();
    }

    @Override
    public void onCollapsed() {
        // Collapsing also stops a countdown; a new one starts only with the next focus or window
        // change while collapsed.
        timeoutTimer.cancel();
    }

    @Override
    public void onRemoved() {
    }

    @Override
    public void onDestroy() {
        // Both fields are set in onServiceConnected, the timer just before the listener, so a
        // non-null listener also means the timer exists. A service destroyed before connecting
        // skips this block.
        if (sharedPreferences != null && preferenceChangeListener != null) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener);
            timeoutTimer.cancel();
        }
        // ON_DESTROY goes out before the store is cleared, so observers detach before the view
        // models' onCleared runs.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        viewModelStore.clear();
        super.onDestroy();
    }
}
