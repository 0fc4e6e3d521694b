package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Holds a ViewPager2 with a CircleIndicator3 and back and next buttons over a FrameLayout root.
 */
public final class PagerBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final Button back;

  public final Button next;

  public final CircleIndicator3 pagerIndicator;

  public final ViewPager2 pagerView;

  /**
   * Stores the pager and its indicator as separate fields, with no link between them made here.
   */
  public PagerBinding(FrameLayout rootView, Button back, Button next,
      CircleIndicator3 pagerIndicator, ViewPager2 pagerView) {
    this.rootView = rootView;
    this.back = back;
    this.next = next;
    this.pagerIndicator = pagerIndicator;
    this.pagerView = pagerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
