/*
 * View binding that pairs a RecyclerView with a header held as a nested SpinnerDescriptionBinding,
 * the same shape as ChatListBinding; header controls are reached through layoutHeader, and getRoot
 * returns the outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A LinearLayout holding a list and a nested binding for its header.
 */
public final class SuggestionListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final SpinnerDescriptionBinding layoutHeader;

  public final RecyclerView recyclerView;

  public SuggestionListBinding(LinearLayout rootView,
      SpinnerDescriptionBinding layoutHeader, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
