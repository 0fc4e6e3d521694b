/*
 * Groups an already-found LinearLayout root and its RecyclerView, so a fragment can hand the root
 * to the framework and use the list directly. getRoot returns the LinearLayout.
 */
package app.assistant.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The simplest list holder: a LinearLayout root and one RecyclerView.
 */
public final class FragmentSavedDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public FragmentSavedDialogBinding(LinearLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
