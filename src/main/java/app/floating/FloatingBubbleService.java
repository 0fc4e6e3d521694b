/*
 * Base accessibility service that builds the floating bubble when the system connects it. It
 * creates a window helper, wraps the service's shared preferences for the saved bubble position,
 * asks the subclass for a config and hands all of these to BubbleStateControls. On destroy it
 * detaches the state listener.
 */
package app.floating;

import android.accessibilityservice.AccessibilityService;

import app.bubble.state.BubbleState;
import app.bubble.state.BubbleStateControls;
import app.bubble.window.WindowHelper;

import gt.chat.assistant.service.TextTransferAccessibilityService;

/**
 Subclasses provide the bubble configuration through createBubbleConfig().
 */
public abstract class FloatingBubbleService extends AccessibilityService implements BubbleState.BubbleStateListener {
    /**
     * Called once per onServiceConnected.
     */
    public abstract FloatingBubbleConfig createBubbleConfig();
    public WindowHelper floatingWindowController;
    public BubbleStateControls stateControls;
    public BubblePreferences bubblePrefs;

    @Override
    public void onDestroy() {
        // stateControls is only set once onServiceConnected ran. The listener is
        // cleared before super.onDestroy().
        if (stateControls != null) stateControls.listener = null;
        super.onDestroy();
    }

    @Override
    public void onServiceConnected() {
        super.onServiceConnected();


        floatingWindowController = new WindowHelper(this);
        // The cast requires the concrete service to be a TextTransferAccessibilityService; any
        // other subclass throws ClassCastException here.
        bubblePrefs = new BubblePreferences( ((TextTransferAccessibilityService) this).getSharedPreferences() );
        // Built last because it takes the helper and preferences created just above. The service
        // itself is passed twice.
        stateControls = new BubbleStateControls(
                floatingWindowController,
                this,
                this.createBubbleConfig(),
                bubblePrefs,
                this
        );

    }
}
