/*
 * Keeps link navigation inside the app's WebView by loading each requested URL itself and
 * returning true, so the system does not hand the URL elsewhere.
 */
package app.ui.binding2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewUrlLoader  extends WebViewClient  {
    public final WebView webView;

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Loads into the stored WebView, not the one passed in.
        this.webView.loadUrl(url);
        return true;
    }

    public WebViewUrlLoader(WebView webView) {
        this.webView = webView;
    }
}
