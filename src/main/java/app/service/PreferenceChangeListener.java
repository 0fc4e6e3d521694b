/*
 * Keeps the accessibility service's bubble flag in step with shared preferences. When the bubble
 * key changes, the flag is re-read from the service's own preferences and the bubble is refreshed.
 */
package app.service;

import android.content.SharedPreferences;

import gt.chat.assistant.service.TextTransferAccessibilityService;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final TextTransferAccessibilityService service;

    public PreferenceChangeListener(TextTransferAccessibilityService service) {
        this.service = service;
    }

    @Override
    // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        TextTransferAccessibilityService textTransferAccessibilityService = this.service;
        Intrinsics.checkNotNullParameter(textTransferAccessibilityService, "this$0");
        // Changes to any other key are ignored.
        if (Intrinsics.areEqual(key, "SHARED_ENABLE_BUBBLE_KEY")) {
            // Reads from the service's preferences, not the passed-in object. A missing key counts
            // as false, so the bubble stays off by default.
            textTransferAccessibilityService.bubbleEnabled = textTransferAccessibilityService.getSharedPreferences().getBoolean("SHARED_ENABLE_BUBBLE_KEY", false);
            // Shows or removes the bubble at once, without waiting for the next event.
            textTransferAccessibilityService.updateBubble();
        }
    }
}
