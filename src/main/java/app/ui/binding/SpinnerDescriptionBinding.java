/*
 * Binds an existing view tree rather than inflating one: the static bind step takes a root, finds
 * a spinner and a description TextView by ID, and wraps them with the root in a ViewBinding. It
 * neither inflates nor attaches anything, so the caller keeps ownership of the root and where it
 * sits. A missing child produces an exception naming its ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import gt.chat.assistant.R;

public final class SpinnerDescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner spinnerType;

  @NonNull
  public final TextView tvDescription;

  public SpinnerDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner spinnerType, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.spinnerType = spinnerType;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDescriptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.spinner_type;
      AppCompatSpinner spinnerType = rootView.findViewById(id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // The passed root is cast, so bind works only on a view that is a LinearLayout or a subclass
      // of it.
      return new SpinnerDescriptionBinding((LinearLayout) rootView, spinnerType, tvDescription);
    }
    // id holds the ID whose lookup broke out, with spinner_type checked before tv_description, so
    // the message names the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
