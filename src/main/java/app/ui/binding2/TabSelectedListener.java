package app.ui.binding2;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Only c forwards the tab to listener; a and b ignore theirs.
 */
public final class TabSelectedListener implements TabLayout.d_2 {
    public final Function1<TabLayout.g_2, Unit> listener;

    public void a(TabLayout.g_2 tab) {
    }

    public void b(TabLayout.g_2 tab) {
    }

    public void c(TabLayout.g_2 tab) {
        this.listener.invoke(tab);
    }

    public TabSelectedListener(Function1<? super TabLayout.g_2, Unit> $listener) {
        this.listener = (Function1<TabLayout.g_2, Unit>) $listener;
    }
}
