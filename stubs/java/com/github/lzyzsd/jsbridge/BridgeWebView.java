/*
 * Stand-in for jsbridge's (com.github.lzyzsd:jsbridge, not served) BridgeWebView: a WebView whose page calls the
 * handlers registered by name through window.WebViewJavascriptBridge.callHandler(name, data, callbackName);
 * the handler's answer is passed to the page's global function callbackName.
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageCalls(), "WebViewJavascriptBridge");
    }

    public void registerHandler(String name, BridgeHandler handler) {
        messageHandlers.put(name, handler);
    }

    private final class PageCalls {
        @JavascriptInterface
        public void callHandler(String name, String data, String callbackName) {
            post(() -> {
                BridgeHandler handler = messageHandlers.get(name);
                if (handler == null) return;
                handler.handle(data, answer -> {
                    if (callbackName != null) evaluateJavascript(callbackName + "(" + JSONObject.quote(answer) + ")", null);
                });
            });
        }
    }
}
