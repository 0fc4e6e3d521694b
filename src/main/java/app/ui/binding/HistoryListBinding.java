/*
 * View binding that keeps a RecyclerView and a nested InputFieldBinding; the input's own views are
 * reached through layoutInput, and getRoot returns the outer LinearLayout for the host to attach
 * or display.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A LinearLayout holding a list and a nested InputFieldBinding for its input field.
 */
public final class HistoryListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final InputFieldBinding layoutInput;

  public final RecyclerView recyclerView;

  public HistoryListBinding(LinearLayout rootView, InputFieldBinding layoutInput,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutInput = layoutInput;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
