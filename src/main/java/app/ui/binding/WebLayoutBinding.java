/*
 * View binding for a ConstraintLayout holding a single WebView; no WebView settings or client are
 * configured here, and getRoot returns the layout.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final WebView webView;

  public WebLayoutBinding(ConstraintLayout rootView, WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
