/*
 * A one-shot five-second countdown that removes the service's floating bubble when it finishes,
 * and marks the service as timed out. The tick interval equals the total length and onTick is
 * empty, so only the finish matters.
 */
package app.service;

import android.os.CountDownTimer;

import app.bubble.state.BubbleState;
import app.bubble.state.BubbleStateControls;
import bubble.window.BubbleWindow;

import gt.chat.assistant.service.TextTransferAccessibilityService;

import kotlin.jvm.internal.Intrinsics;

public final class TimeoutTimer extends CountDownTimer {
    public final TextTransferAccessibilityService service;

    public TimeoutTimer(TextTransferAccessibilityService service) {
        super(5000L, 5000L);
        this.service = service;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        BubbleStateControls bubbleStateControls = this.service.stateControls;
        if (bubbleStateControls != null) {
            BubbleState bubbleState = bubbleStateControls.state;
            BubbleWindow bubbleWindow = bubbleStateControls.floatingView;
            // Nothing to remove once the bubble is already gone.
            if (bubbleWindow != null) {
                // The flag is set only when a bubble is actually there to remove.
                this.service.timedOut = true;
                bubbleState.remove(bubbleWindow);
            }
            return;
        }
        // stateControls is a late-initialised property, so finishing before it is set throws
        // instead of returning.
        Intrinsics.throwUninitializedPropertyAccessException("stateControls");
        throw null;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
    }
}
