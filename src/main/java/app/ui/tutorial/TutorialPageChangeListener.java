/*
 * Pager callback that updates the controls on each page change. On the last page it hides the skip
 * button and relabels the next button with the got-it string; on other pages it restores both.
 */
package app.ui.tutorial;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.model.OnBoardingPage;
import app.ui.binding.PagerBinding;

import gt.chat.assistant.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialPageChangeListener extends ViewPager2.OnPageChangeCallback {
   public final PagerBinding binding;
   public final List<OnBoardingPage> pages;

   public TutorialPageChangeListener(PagerBinding binding, List<OnBoardingPage> pages) {
      super();
      this.binding = binding;
      this.pages = pages;
   }

   @Override
   public void onPageSelected(int position) {
      // The last-page test uses the pager's current item, not the position parameter.
      int currentItem = this.binding.pager.getCurrentItem();
      boolean isLastPage = currentItem == this.pages.size() - 1;
      View skipButton = this.binding.skipButton;
      Intrinsics.checkNotNullExpressionValue(skipButton, "btnSkip");
      // INVISIBLE rather than GONE keeps the skip button's space, so the
      // layout does not shift on the last page.
      skipButton.setVisibility(isLastPage ? View.INVISIBLE : View.VISIBLE);
      // The label is reset on every page change, so going back from the last page turns got-it
      // into next again.
      this.binding.nextButton.setText(isLastPage ? R.string.got_it : R.string.next);
   }
}
