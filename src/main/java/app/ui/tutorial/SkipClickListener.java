/*
 * Skip button handler that jumps the tutorial pager straight to the last page, index pages.size()
 * - 1. With an empty page list that index is -1.
 */
package app.ui.tutorial;

import android.view.View;

import app.ui.binding.PagerBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SkipClickListener implements View.OnClickListener {
   public final PagerBinding binding;
   public final List pages;

   @Override
   public final void onClick(View view) {
      Intrinsics.checkNotNullParameter(binding, "$this_with");
      Intrinsics.checkNotNullParameter(pages, "$pages");
      binding.pager.setCurrentItem(pages.size() - 1);
   }

   public SkipClickListener(PagerBinding binding, List pages) {
      this.binding = binding;
      this.pages = pages;
   }
}
