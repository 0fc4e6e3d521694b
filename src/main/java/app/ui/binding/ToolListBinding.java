/*
 * View binding that pairs a RecyclerView with a header held as a nested DualSpinnerBinding; header
 * controls are reached through layoutHeader, and getRoot returns the outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ToolListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final DualSpinnerBinding layoutHeader;

  public final RecyclerView recyclerView;

  public ToolListBinding(LinearLayout rootView, DualSpinnerBinding layoutHeader,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
