/*
 * Inflates the main activity layout and keeps typed references to its root, the saved button and
 * the setting icon. inflate looks up each child by id and passes them all to the constructor,
 * which keeps only those three.
 */
package gt.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import gt.chat.assistant.R;

/**
 * View holder for a layout rooted at a ConstraintLayout, exposing a button and an icon.
 */
public final class ActivityMainBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button btnSaved;

  public final AppCompatImageView ivSetting;

  /**
   * Only the root, button and icon are stored as fields. No argument is checked.
   */
  public ActivityMainBinding(ConstraintLayout rootView,
      BottomNavigationView bottomNavigation, Button btnSaved,
      AppCompatImageView ivSetting, LinearLayout layoutImage,
      FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.btnSaved = btnSaved;
    this.ivSetting = ivSetting;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // With a null parent the root is not attached to anything, so the caller must add it itself,
    // for example as the content view.
    View root = inflater.inflate(R.layout.activity_main, null, false);
    // A cast exception here means the layout's root is not a ConstraintLayout. An id missing from
    // the layout yields null, which is stored as it is.
    return new ActivityMainBinding((ConstraintLayout) root, root.findViewById(R.id.bottom_nav),
        root.findViewById(R.id.btn_saved), root.findViewById(R.id.iv_setting),
        root.findViewById(R.id.layout_image), root.findViewById(R.id.nav_host_fragment));
  }

}
