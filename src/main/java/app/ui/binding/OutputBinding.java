/*
 * View binding that holds a single output text view inside a LinearLayout; getRoot returns that
 * layout so the host can attach it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class OutputBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatTextView outputText;

  public OutputBinding(LinearLayout rootView,
      AppCompatTextView outputText) {
    this.rootView = rootView;
    this.outputText = outputText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
