/*
 * View binding that joins a RecyclerView with a header held as a nested FormSpinnerBinding; header
 * controls are reached through headerLayout, and getRoot returns the outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class TextListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FormSpinnerBinding headerLayout;

  public final RecyclerView recyclerView;

  public TextListBinding(LinearLayout rootView, FormSpinnerBinding headerLayout,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
