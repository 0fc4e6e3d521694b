/*
 * View binding for the bubble-mode screen. inflate builds it from its layout by looking up each
 * child by ID. The constructor keeps the root, the back button and the switch, and takes the two
 * images and three section texts without storing them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import gt.chat.assistant.R;

public final class SwitchBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final Button backButton;

  public final SwitchCompat edtSwitch;

  public SwitchBinding(LinearLayout rootView, Button backButton,
      ShapeableImageView backImage, ShapeableImageView editImage,
      SwitchCompat edtSwitch, TextView sectionIntroduction,
      TextView sectionOne, TextView sectionTwo) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.edtSwitch = edtSwitch;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Binding for R.layout.activity_bubble_mode.
   */
  public static SwitchBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent, so the caller attaches the root or sets it as content; the layout
    // root must be a LinearLayout for the cast to hold.
    View root = inflater.inflate(R.layout.activity_bubble_mode, null, false);
    return new SwitchBinding((LinearLayout) root, root.findViewById(R.id.back_button),
        root.findViewById(R.id.back_image), root.findViewById(R.id.edit_image),
        root.findViewById(R.id.edt_switch), root.findViewById(R.id.section_introduction),
        root.findViewById(R.id.section_one), root.findViewById(R.id.section_two));
  }

}
