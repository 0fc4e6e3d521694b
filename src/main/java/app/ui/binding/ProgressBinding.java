/*
 * View binding for a ConstraintLayout holding a progress bar; the constructor also takes a logo
 * and an app-name view but keeps only the root and the progress bar as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProgressBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  public ProgressBinding(ConstraintLayout rootView, AppCompatImageView logo,
      ProgressBar progressBar, AppCompatTextView appName) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
