/*
 * Pairs a text input and a spinner under a LinearLayout root as a ViewBinding. Each reference is a
 * final field, so it stays fixed after construction, and getRoot exposes the root so it can be
 * attached to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

public final class FormSpinnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final AppCompatSpinner spinner;

  public FormSpinnerBinding(@NonNull LinearLayout rootView, @NonNull EditText input,
      @NonNull AppCompatSpinner spinner) {
    this.rootView = rootView;
    this.input = input;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
