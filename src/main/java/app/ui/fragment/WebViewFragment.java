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

/**
 * Hosts a bridge-enabled WebView whose title and URL are passed in the fragment arguments.
 */
public final class WebViewFragment extends BaseFragment {

   /**
    * Both title and url must be non-null. Each is checked before the arguments Bundle is created.
    */
   public static final WebViewFragment newInstance(String title, String url) {
      if (title == null) {
         r.p.c.i.a("title");
         throw null;
      } else if (url == null) {
         r.p.c.i.a("url");
         throw null;
      } else {
         Bundle arguments = new Bundle();
         arguments.putString("webView_title", title);
         arguments.putString("webView_title_url", url);
         WebViewFragment fragment = new WebViewFragment();
         fragment.h(arguments);
         return fragment;
      }
   }

   @Override
   public void D() {
      super.D();
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onViewReady(View view) {

      WebView webView = (BridgeWebView) findViewById(ViewIds.web_view);
      r.p.c.i.a(webView, "web_view");
      WebSettings settings = webView.getSettings();
      r.p.c.i.a(settings, "web_view.settings");
      // JavaScript and DOM storage are enabled because the loaded page talks to the app through
      // the "eating" interface and the bridge handler.
      settings.setJavaScriptEnabled(true);
      webView = (BridgeWebView) findViewById(ViewIds.web_view);
      r.p.c.i.a(webView, "web_view");
      settings = webView.getSettings();
      r.p.c.i.a(settings, "web_view.settings");
      // Mixed content mode 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, so HTTP resources load
      // inside HTTPS pages.
      settings.setMixedContentMode(0);
      webView = (BridgeWebView) findViewById(ViewIds.web_view);
      r.p.c.i.a(webView, "web_view");
      settings = webView.getSettings();
      r.p.c.i.a(settings, "web_view.settings");
      // Overview mode together with the wide viewport fits the page to the screen width. Pinch
      // zoom works without on-screen zoom buttons.
      settings.setLoadWithOverviewMode(true);
      webView = (BridgeWebView) findViewById(ViewIds.web_view);
      r.p.c.i.a(webView, "web_view");
      settings = webView.getSettings();
      r.p.c.i.a(settings, "web_view.settings");
      settings.setUseWideViewPort(true);
      webView = (BridgeWebView) findViewById(ViewIds.web_view);
      r.p.c.i.a(webView, "web_view");
      settings = webView.getSettings();
      r.p.c.i.a(settings, "web_view.settings");
      settings.setBuiltInZoomControls(true);
      webView = (BridgeWebView) findViewById(ViewIds.web_view);
      r.p.c.i.a(webView, "web_view");
      settings = webView.getSettings();
      r.p.c.i.a(settings, "web_view.settings");
      settings.setDisplayZoomControls(false);
      webView = (BridgeWebView) findViewById(ViewIds.web_view);
      r.p.c.i.a(webView, "web_view");
      settings = webView.getSettings();
      r.p.c.i.a(settings, "web_view.settings");
      settings.setDomStorageEnabled(true);
      webView = (BridgeWebView) findViewById(ViewIds.web_view);
      r.p.c.i.a(webView, "web_view");
      settings = webView.getSettings();
      r.p.c.i.a(settings, "web_view.settings");
      settings.setAllowFileAccessFromFileURLs(false);
      webView = (BridgeWebView) findViewById(ViewIds.web_view);
      r.p.c.i.a(webView, "web_view");
      webView.getSettings().setGeolocationEnabled(true);
      ((BridgeWebView) findViewById(ViewIds.web_view)).addJavascriptInterface(new AndroidJsBridge(new JsBridgeCallback(this)), "eating");
      // Registers the handler directly in the bridge's handler map.
      ((BridgeWebView) findViewById(ViewIds.web_view)).j.put("jsToIosImgHander", new ImageBridgeHandler(this));

      final class BackClickHandler extends r.p.c.j implements r.p.b.a {

         BackClickHandler() {
            super(0);
         }

         @Override
         public Object invoke() {
            getHostActivity().onBackPressed();
            return r.k_2.a;
         }
      }

      ((CommonTopBarView) findViewById(ViewIds.ctb_webView)).setBackClickHandler(new BackClickHandler());
      // Interfaces are registered before loadUrl, so they exist when the page first runs its
      // scripts. With no arguments, nothing loads.
      Bundle arguments = this.n_4;
      if (arguments != null) {
         // A missing title is shown as the text "null", since it goes through String.valueOf.
         String title = arguments.getString("webView_title");
         String url = arguments.getString("webView_title_url");
         ((CommonTopBarView) findViewById(ViewIds.ctb_webView)).setTitle(String.valueOf(title));
         ((BridgeWebView) findViewById(ViewIds.web_view)).loadUrl(url);
      }
   }

   /**
    * Caches views by id. It returns null before the root view exists.
    */
   public View findViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View root = this.O;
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


   public HashMap viewCache;
}
