/*
 * Gives typed access to a generated-text item made of a LinearLayout root holding save and share
 * image buttons and a text view. The static inflate step builds the item layout, optionally
 * attaches it to the parent, then resolves the three children by ID in a fixed order. It returns a
 * binding only when all three are found; otherwise it throws with the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import gt.chat.assistant.R;

public final class ItemTextGenerateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnSave;

  @NonNull
  public final AppCompatImageButton btnShare;

  @NonNull
  public final AppCompatTextView tvGenerate;

  public ItemTextGenerateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnSave, @NonNull AppCompatImageButton btnShare,
      @NonNull AppCompatTextView tvGenerate) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.tvGenerate = tvGenerate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps root as the inflated item, not the parent that
    // inflate returns when it attaches the view itself.
    View root = inflater.inflate(R.layout.item_text_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups stop at the first absence. For example, if btn_share is missing, id still holds
      // that value at the break, so the message names btn_share even when tv_generate is also
      // absent.
      id = R.id.btn_save;
      AppCompatImageButton btnSave = root.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageButton btnShare = root.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.tv_generate;
      AppCompatTextView tvGenerate = root.findViewById(id);
      if (tvGenerate == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemTextGenerateBinding((LinearLayout) root, btnSave, btnShare, tvGenerate);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
