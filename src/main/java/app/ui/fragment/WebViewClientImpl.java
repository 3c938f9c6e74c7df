/*
 * WebViewClient that returns false for every URL, so the WebView loads each navigation itself.
 */
package app.ui.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewClientImpl extends WebViewClient
{
    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String urlString)
    {
        return false;
    }
}
