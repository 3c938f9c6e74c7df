/*
 * Web view client that keeps each URL load inside the WebView instead of passing it to the app.
 */
package app.ui.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class NoRedirectWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView go on loading the URL itself.
        return false;
    }
}
