/*
 * Forwards tab selection from a TabLayout to a single Kotlin callback that receives the chosen
 * Tab.
 */
package app.ui.binding2;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Only onTabSelected forwards the tab to listener; the other two ignore theirs.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final Function1<TabLayout.Tab, Unit> listener;

    /**
     * Reselecting the current tab triggers nothing, so the callback runs only when the selected
     * tab changes.
     */
    public void onTabReselected(TabLayout.Tab tab) {
    }

    public void onTabUnselected(TabLayout.Tab tab) {
    }

    public void onTabSelected(TabLayout.Tab tab) {
        this.listener.invoke(tab);
    }

    public TabSelectedListener(Function1<? super TabLayout.Tab, Unit> listener) {
        // The function accepts Tab or a wider type, so narrowing the wildcard for invoke is sound.
        this.listener = (Function1<TabLayout.Tab, Unit>) listener;
    }
}
