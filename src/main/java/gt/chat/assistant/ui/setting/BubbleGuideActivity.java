package gt.chat.assistant.ui.setting;

import app.ui.base.ViewModelActivity;

/**
 * Registered for injection only: nothing in the app starts it.
 */
public final class BubbleGuideActivity extends ViewModelActivity {
}
