/*
 * View binding for a LinearLayout bar of four buttons, back, filter, create and random, each
 * stored as a final field at construction; getRoot hands back the bar layout so the host can add
 * it to a parent or show it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonBarBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final Button backButton;

  public final Button filterButton;

  public final Button createButton;

  public final Button randomButton;

  public ButtonBarBinding(LinearLayout rootView, Button backButton,
      Button filterButton, Button createButton, Button randomButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.filterButton = filterButton;
    this.createButton = createButton;
    this.randomButton = randomButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
