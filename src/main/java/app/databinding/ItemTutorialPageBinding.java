/*
 * Gives a tutorial page's code typed access to its image, title and description views under a
 * ConstraintLayout root. The fields are final, so a page's views are fixed once the holder is
 * built.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a tutorial page. It has no inflate or bind, so callers must pass views they
 * have already found.
 */
public final class ItemTutorialPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTutorial;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments come in the order root, image, description, title. The two TextViews share a
   * type, so swapping them still compiles.
   */
  public ItemTutorialPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTutorial,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTutorial = ivTutorial;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * getRoot returns the ConstraintLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
