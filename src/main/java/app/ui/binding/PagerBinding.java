/*
 * View binding for a paging screen whose fields keep the ViewPager2, its CircleIndicator3 and the
 * next and skip buttons, all set once in the constructor. This class does not connect the
 * indicator to the pager. getRoot returns the FrameLayout held in the root field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Holds a ViewPager2 with a CircleIndicator3 and next and skip buttons over a FrameLayout root.
 */
public final class PagerBinding implements ViewBinding {
  public final FrameLayout root;

  public final Button nextButton;

  public final Button skipButton;

  public final CircleIndicator3 indicator;

  public final ViewPager2 pager;

  public PagerBinding(FrameLayout root, Button nextButton, Button skipButton,
      CircleIndicator3 indicator, ViewPager2 pager) {
    this.root = root;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
