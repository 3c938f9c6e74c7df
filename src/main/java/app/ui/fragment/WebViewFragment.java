/*
 * Hosts a BridgeWebView page whose title and URL arrive through newInstance arguments. onViewReady
 * sets the WebView options, adds a JavaScript interface and a bridge handler, and wires the back
 * button. It then sets the title and loads the URL, so all options and bridges are in place before
 * the first page loads. findViewById caches views by id, which makes the repeated web_view lookups
 * return the same instance; the cache is cleared in onDestroyView and initData.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ca.cleaneating.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.melbelix.baselib.weiget.CommonTopBarView;

import app.res.ViewIds;
import app.js.AndroidJsBridge;
import app.ui.base.BaseFragment;

import java.util.HashMap;

public final class WebViewFragment extends BaseFragment {

   /**
    * Both title and url are required, and either one being null throws before any Bundle is built.
    */
   public static final WebViewFragment newInstance(String title, String url) {
      if (title == null) {
         kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(title, "title");
         throw null;
      } else if (url == null) {
         kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(url, "url");
         throw null;
      } else {
         Bundle arguments = new Bundle();
         arguments.putString("webView_title", title);
         arguments.putString("webView_title_url", url);
         WebViewFragment fragment = new WebViewFragment();
         fragment.setArguments(arguments);
         return fragment;
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onViewReady(View view) {

      // Each lookup goes through the cache, so every step below changes the same WebView's
      // settings.
      WebView webView = (BridgeWebView) findViewById(ViewIds.web_view);
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(webView, "web_view");
      WebSettings settings = webView.getSettings();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(settings, "web_view.settings");
      // JavaScript must be on for the page to reach the "eating" interface and the bridge handler
      // added below.
      settings.setJavaScriptEnabled(true);
      webView = (BridgeWebView) findViewById(ViewIds.web_view);
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(webView, "web_view");
      settings = webView.getSettings();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(settings, "web_view.settings");
      // Mixed content mode is WebSettings.MIXED_CONTENT_NEVER_ALLOW, so HTTP resources do not
      // load inside HTTPS pages.
      settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
      webView = (BridgeWebView) findViewById(ViewIds.web_view);
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(webView, "web_view");
      settings = webView.getSettings();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(settings, "web_view.settings");
      // Overview mode together with a wide viewport lays pages out at their declared width and
      // zooms out to fit the screen.
      settings.setLoadWithOverviewMode(true);
      webView = (BridgeWebView) findViewById(ViewIds.web_view);
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(webView, "web_view");
      settings = webView.getSettings();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(settings, "web_view.settings");
      settings.setUseWideViewPort(true);
      webView = (BridgeWebView) findViewById(ViewIds.web_view);
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(webView, "web_view");
      settings = webView.getSettings();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(settings, "web_view.settings");
      // Built-in pinch zoom stays on while the on-screen zoom buttons are hidden.
      settings.setBuiltInZoomControls(true);
      webView = (BridgeWebView) findViewById(ViewIds.web_view);
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(webView, "web_view");
      settings = webView.getSettings();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(settings, "web_view.settings");
      settings.setDisplayZoomControls(false);
      webView = (BridgeWebView) findViewById(ViewIds.web_view);
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(webView, "web_view");
      settings = webView.getSettings();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(settings, "web_view.settings");
      settings.setDomStorageEnabled(true);
      webView = (BridgeWebView) findViewById(ViewIds.web_view);
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(webView, "web_view");
      settings = webView.getSettings();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(settings, "web_view.settings");
      // Scripts loaded from file URLs cannot read other file URLs.
      settings.setAllowFileAccessFromFileURLs(false);
      webView = (BridgeWebView) findViewById(ViewIds.web_view);
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(webView, "web_view");
      webView.getSettings().setGeolocationEnabled(true);
      ((BridgeWebView) findViewById(ViewIds.web_view)).addJavascriptInterface(new AndroidJsBridge(new PictureListListener(this)), "eating");
      ((BridgeWebView) findViewById(ViewIds.web_view)).registerHandler("jsToIosImgHander", new JsResultToaster(this));

      // Local function object that forwards a top-bar back press to the host activity's
      // onBackPressed.
      final class BackClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

         BackClickHandler() {
            super(0);
         }

         @Override
         public Object invoke() {
            getHostActivity().onBackPressed();
            return kotlin.Unit.INSTANCE;
         }
      }

      ((CommonTopBarView) findViewById(ViewIds.ctb_webView)).setBackClickHandler(new BackClickHandler());
      Bundle arguments = getArguments();
      // Without arguments the page stays blank and the title is not set.
      if (arguments != null) {
         // getString returns null for a missing key, and String.valueOf then turns that into the
         // title text "null".
         String title = arguments.getString("webView_title");
         String url = arguments.getString("webView_title_url");
         ((CommonTopBarView) findViewById(ViewIds.ctb_webView)).setTitle(String.valueOf(title));
         ((BridgeWebView) findViewById(ViewIds.web_view)).loadUrl(url);
      }
   }

   public View findViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // A view that is not found is cached as null and looked up again on the next call. Before
      // the view exists, null is returned without caching.
      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View root = getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void initData() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public int getLayoutId() {
      return R.layout.fragment_webview;
   }


   /**
    * Keyed by view id and cleared in onDestroyView, so views from a destroyed hierarchy are not
    * returned after the view is recreated.
    */
   public HashMap viewCache;
}
