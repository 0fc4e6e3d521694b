package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View holder for a layout rooted at a ConstraintLayout, exposing a button and an icon.
 */
public final class NavigationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button button;

  public final AppCompatImageView icon;

  /**
   * Only the root, button and icon are stored as fields. No argument is checked.
   */
  public NavigationBinding(ConstraintLayout rootView,
      BottomNavigationView bottomNavigation, Button button,
      AppCompatImageView icon, LinearLayout layoutImage,
      FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
