package app.feature;

import g.c.b.b.a.y.b;
import g.c.b.b.a.y.c;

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
