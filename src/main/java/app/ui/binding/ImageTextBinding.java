/*
 * View binding with an image view and a text view inside a FrameLayout root; references are fixed
 * at construction, and getRoot exposes the FrameLayout to the host.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final AppCompatImageView image;

  public final AppCompatTextView text;

  public ImageTextBinding(FrameLayout rootView, AppCompatImageView image,
      AppCompatTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
