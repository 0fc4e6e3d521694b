package app.service;

import android.os.CountDownTimer;

import app.bubble.state.d_2;
import bubble.window.g_2;

import gt.chat.assistant.service.TextTransferAccessibilityService;

import kotlin.jvm.internal.Intrinsics;

public final class TimeoutTimer extends CountDownTimer {
    public final TextTransferAccessibilityService service;

    public TimeoutTimer(TextTransferAccessibilityService textTransferAccessibilityService) {
        // A single 5000 ms countdown whose tick interval equals the total, so onTick does nothing
        // and only onFinish does work.
        super(5000L, 5000L);
        this.service = textTransferAccessibilityService;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        d_2 bubbleStateControls = this.service.stateControls;
        if (bubbleStateControls != null) {
            g.e.a.e.b bubbleState = bubbleStateControls.f;
            g_2 bubbleWindow = bubbleStateControls.g;
            Intrinsics.checkNotNull(bubbleWindow);
            bubbleState.a(bubbleWindow);
            return;
        }
        // This path never returns normally: throw null raises a NullPointerException even if the
        // call above returns.
        Intrinsics.throwUninitializedPropertyAccessException("stateControls");
        throw null;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
    }
}
