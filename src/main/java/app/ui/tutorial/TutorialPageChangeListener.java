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
      int currentItem = this.binding.pager.getCurrentItem();
      boolean isLastPage = currentItem == this.pages.size() - 1;
      View btnSkip = this.binding.skipButton;
      Intrinsics.checkNotNullExpressionValue(btnSkip, "btnSkip");
      // 4 is View.INVISIBLE and 0 is View.VISIBLE; invisible keeps the skip button's space, so the
      // layout does not shift on the last page.
      btnSkip.setVisibility(isLastPage ? 4 : 0);
      // On the last page the next button becomes the confirming action.
      this.binding.nextButton.setText(isLastPage ? R.string.got_it : R.string.next);
   }
}
