/*
 * Bundles a LinearLayout root with two spinner references, one for a type and one for a subtype,
 * as a ViewBinding whose getRoot returns that root. There is no inflate or bind method, so
 * instances come only from the constructor, with the views supplied by the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

public final class DualSpinnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner spinnerSubType;

  @NonNull
  public final AppCompatSpinner spinnerType;

  public DualSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner spinnerSubType, @NonNull AppCompatSpinner spinnerType,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.spinnerSubType = spinnerSubType;
    this.spinnerType = spinnerType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
