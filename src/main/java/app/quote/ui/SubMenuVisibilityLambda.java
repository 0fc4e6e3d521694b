/*
 * Shows only the sub-menu panel whose index equals the selected tab position and hides every other
 * child, making each tab reveal its own panel.
 */
package app.quote.ui;

import android.view.View;

import gt.chat.assistant.databinding.ActivityQuoteBinding;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubMenuVisibilityLambda extends Lambda<Unit> implements
        Function1<TabLayout.Tab, Unit> {

    public final ActivityQuoteBinding                 binding;

    public SubMenuVisibilityLambda(ActivityQuoteBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public Unit invoke(TabLayout.Tab tab) {
        // The tab argument is not used; the selected position is read from binding.tabMenu for each
        // child.
        int count = binding.layoutSubMenu.getChildCount();

        // An empty container skips the do-while entirely, which would otherwise read child 0
        // before checking the count.
        if (count > 0) {
            // loop sub-menu
            int i = 0;

            do {
                // Post-increment gives the current index to pos and advances i for the loop test.
                int pos = i++;
                View view = binding.layoutSubMenu.getChildAt(pos);
                // Throws if a child slot is null, rather than failing later on setVisibility.
                Intrinsics.checkNotNullExpressionValue(view, "layoutSubMenu.getChildAt(i)");

                // visibility
                view.setVisibility(pos == binding.tabMenu.getSelectedTabPosition() ? View.VISIBLE
                        : View.GONE);
            } while (i < count);
        }

        return Unit.INSTANCE;
    }
}
