package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * A LinearLayout bar with back and create buttons and a description text.
 */
public final class ActionBarBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final Button firstButton;

  public final Button secondButton;

  public final AppCompatTextView label;

  /**
   * Stores all four views as given, with no null checks.
   */
  public ActionBarBinding(LinearLayout rootView, Button backButton,
      Button createButton, AppCompatTextView description) {
    this.rootView = rootView;
    this.firstButton = backButton;
    this.secondButton = createButton;
    this.label = description;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
