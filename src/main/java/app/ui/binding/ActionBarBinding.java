/*
 * View binding that holds direct references to a row's root layout, its copy and save buttons and
 * its generated-text view, so callers skip findViewById; getRoot returns the LinearLayout for
 * attaching or showing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.item_text_art: a LinearLayout row with copy and save buttons and a text.
 */
public final class ActionBarBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final Button btnCopy;

  public final Button btnSave;

  public final AppCompatTextView tvGenerate;

  public ActionBarBinding(LinearLayout rootView, Button copyButton,
      Button saveButton, AppCompatTextView generatedText) {
    this.rootView = rootView;
    this.btnCopy = copyButton;
    this.btnSave = saveButton;
    this.tvGenerate = generatedText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
