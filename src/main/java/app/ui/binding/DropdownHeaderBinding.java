/*
 * Holds typed references to a LinearLayout root and its single spinner, and builds them by
 * inflating the dropdown header layout. The static inflate step creates the view tree, optionally
 * attaches it, then finds the spinner by ID. It returns a binding only when the spinner is
 * present; otherwise it throws an exception naming the absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import gt.chat.assistant.R;

public final class DropdownHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner spinnerType;

  public DropdownHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner spinnerType) {
    this.rootView = rootView;
    this.spinnerType = spinnerType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root pointing at the
    // inflated layout itself, not at the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.layout_dropdown_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws here before any lookup runs.
      parent.addView(root);
    }
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.spinner_type;
      AppCompatSpinner spinnerType = root.findViewById(id);
      if (spinnerType == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout or a subclass of it.
      return new DropdownHeaderBinding((LinearLayout) root, spinnerType);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact view
    // ID that was not found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
