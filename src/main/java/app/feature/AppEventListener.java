package app.feature;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import gt.chat.assistant.ChatAssistantApp;

public final class AppEventListener implements c {
    /**
     * Holds no state, so one shared INSTANCE can serve every registration.
     */
    public static final AppEventListener INSTANCE = new AppEventListener();

    @Override
    public final void a(final b status) {
        int launchFlag = ChatAssistantApp.launchFlag;
    }
}
