/*
 * Shows one course's courseware in a bridge-enabled WebView and sets a homework button from the
 * loaded data and from a "finishHomeWork" event. The constructor builds a lazy LessonViewModel
 * kept in this fragment's own store through CourseFragmentOwner and CourseViewModelStoreProducer.
 * onViewReady reads classId from the arguments that newInstance writes, configures the WebView,
 * then starts the load and registers the event observer. The load callback and the observer both
 * write finishedHomework and then call updateButtonText, so the label follows the latest value.
 * Views come from getCachedView, whose map is cleared when the view is destroyed.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.LessonViewModel;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melbelix.baselib.bean.res.CourseWareBean;
import com.melbelix.baselib.weiget.CommonTopBarView;

import java.util.HashMap;

import app.res.ViewIds;
import app.js.AndroidJsBridge;
import app.viewmodel.coroutine.CourseMessageHandler;
import app.viewmodel.coroutine.CourseWareCall;
import app.data.binding.BindingParams;
import app.data.binding.Payload;
import app.ui.base.BaseFragment;
import app.base.core.ext.LoadingKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CourseDetailFragment extends BaseFragment {
    /**
     * Resolved on first getValue; getParams and onViewReady both read this same instance.
     */
    public final Lazy viewModelLazy;
    /**
     * Written only from the "class_id" argument. It stays null only when there is no arguments
     * Bundle, and onViewReady then throws an uninitialized-property exception.
     */
    public String classId;
    /**
     * Set from the loaded courseware's finished-paper flag or by a true "finishHomeWork" event;
     * updateButtonText picks the button label from it.
     */
    public boolean finishedHomework;
    /**
     * Map from view id to View, filled lazily by getCachedView and created on its first call.
     */
    public HashMap viewCache;
    @Override
    public void onDestroyView() {
        // Clearing the cache when the view is destroyed means a recreated view is searched afresh
        // instead of handing back views from the old hierarchy.
        super.onDestroyView();
        if (this.viewCache != null)
            this.viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_detail;
    }

    @Override
    public BindingParams getParams() {
        LessonViewModel viewModel = (LessonViewModel) this.viewModelLazy.getValue();
        return new BindingParams(viewModel, new CourseDetailAdapter(), null, null, 12);
    }

    @Override
    public void onViewReady(View view) {
        // Back arrow in the top bar delegates to the activity's back handling.
        class BackClick extends Lambda implements Function0 {

            public BackClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                CourseDetailFragment.this.requireActivity().onBackPressed();
                return Unit.INSTANCE;
            }
        }
        ((CommonTopBarView) this.getCachedView(ViewIds.ctb_courseDetail)).setBackClickHandler(new BackClick());
        Bundle it = this.getArguments();
        if (it != null) {
            // A missing key yields an empty string rather than null, so only an absent Bundle
            // leaves classId null.
            String value = it.getString("class_id", "");
            Intrinsics.checkExpressionValueIsNotNull(value, "it.getString(Constants.F…gmentParams.CLASS_ID, \"\")");
            this.classId = value;
            it.getBoolean("is_audition", false);
        }

        WebSettings mWebSettings = ((BridgeWebView) this.getCachedView(ViewIds.tv_con)).getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setBuiltInZoomControls(true);
        // Images are blocked only for the moment; the later setBlockNetworkImage(false) is the
        // setting left in effect.
        mWebSettings.setBlockNetworkImage(true);
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setSaveFormData(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setLayoutAlgorithm(LayoutAlgorithm.NARROW_COLUMNS);
        mWebSettings.setLayoutAlgorithm(LayoutAlgorithm.SINGLE_COLUMN);
        ((BridgeWebView) this.getCachedView(ViewIds.tv_con)).addJavascriptInterface(new AndroidJsBridge(new PictureListListener(this)), "eating");
        ((BridgeWebView) this.getCachedView(ViewIds.tv_con)).setWebViewClient(new WebViewClientImpl());
        ((BridgeWebView) this.getCachedView(ViewIds.tv_con)).setWebChromeClient(new WebChromeClient());
        // With mixed content never allowed, an HTTPS page refuses plain HTTP subresources.
        WebSettings webSettings = ((BridgeWebView) this.getCachedView(ViewIds.tv_con)).getSettings();
        Intrinsics.checkExpressionValueIsNotNull(webSettings, "tv_con.settings");
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings = ((BridgeWebView) this.getCachedView(ViewIds.tv_con)).getSettings();
        Intrinsics.checkExpressionValueIsNotNull(webSettings, "tv_con.settings");
        // This last write wins, so network images in the courseware do load.
        webSettings.setBlockNetworkImage(false);

        ((BridgeWebView) this.getCachedView(ViewIds.web_view)).loadUrl("https://mp.weixin.qq.com/s/KaiXQKbetDOWz1rV-H0ehA");
        // Same view-model instance that getParams hands to BindingParams.
        LessonViewModel model = (LessonViewModel) this.viewModelLazy.getValue();
        FragmentActivity context = this.requireActivity();
        String id = this.classId;
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("classId");
            throw null;
        } else {
            // Receives the CourseWareBean that CourseMessageHandler passes back; a null bean
            // throws before any view is touched.
            class CourseWareCallback extends Lambda implements Function1 {
                public CourseWareCallback() { super(1); }
                @Override
                public Object invoke(Object o) {
                    CourseWareBean it = (CourseWareBean)o;
                    if (it == null) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        throw null;
                    } else {
                        // The raw content gets a viewport and an image-width rule before loading.
                        // With a null base URL, relative links in the content do not resolve
                        // against any site.
                        String html = CourseDetailFragment.wrapHtml(CourseDetailFragment.this, it.getCourseWareContent());
                        ((BridgeWebView) CourseDetailFragment.this.getCachedView(ViewIds.tv_con)).loadDataWithBaseURL(null, "" + html, "text/html", "utf-8", null);
                        // The server flag seeds finishedHomework, and updateButtonText then sets
                        // the label from it.
                        CourseDetailFragment.this.finishedHomework = it.isFinishPaper();
                        updateButtonText(CourseDetailFragment.this);
                        // Audition courseware hides the homework button; any other shows it, so
                        // the button never keeps an earlier visibility.
                        if (it.isAudition()) {
                            Button button = (Button) CourseDetailFragment.this.getCachedView(ViewIds.tv_doWork);
                            Intrinsics.checkExpressionValueIsNotNull(button, "tv_doWork");
                            button.setVisibility(View.GONE);
                        } else {
                            Button button = (Button) CourseDetailFragment.this.getCachedView(ViewIds.tv_doWork);
                            Intrinsics.checkExpressionValueIsNotNull(button, "tv_doWork");
                            button.setVisibility(View.VISIBLE);
                        }
                        return Unit.INSTANCE;
                    }
                }
            }

            CourseWareCallback callback = new CourseWareCallback();
            if (context != null) {
                // The loading indicator is shown before the request starts. model.launch runs
                // CourseWareCall for this id and routes its result through CourseMessageHandler,
                // which holds this fragment and the callback.
                LoadingKt.showLoading(model.loading, context);
                model.launch(new CourseWareCall(model, id), new CourseMessageHandler(model, this, callback));
                // Bound to the view lifecycle owner, so the observation ends with this view and is
                // registered again each time onViewReady runs.
                LiveEventBus.get("finishHomeWork", Boolean.TYPE).observe(CourseDetailFragment.this.getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object value) {
                        // Generic Observer entry point that forwards to the typed overload.
                        this.onChanged((Boolean) value);
                    }

                    public final void onChanged(Boolean it) {
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        // Only true is acted on. A false event leaves finishedHomework unchanged,
                        // so this path never sets it back to false.
                        if (it) {
                            finishedHomework = true;
                            CourseDetailFragment.updateButtonText(CourseDetailFragment.this);
                        }

                    }
                });
            } else {
                Intrinsics.checkParameterIsNotNull(context, "context");
                throw null;
            }
        }
    }

    /**
     * Wraps an HTML fragment into a full document. The viewport meta sets the layout width to the
     * device width and turns off user scaling, and the style caps each img at the body width while
     * keeping its aspect ratio. For "<p>a</p>" the result is
     * "<html><head>…</head><body><p>a</p></body></html>". A null html is appended as the text
     * "null". The fragment argument is not read.
     */
    public static final String wrapHtml(CourseDetailFragment fragment, String html) {
        StringBuilder builder = (new StringBuilder()).append("<html>");
        builder.append("<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>");
        builder.append("<body>");
        builder.append(html);
        builder.append("</body>");
        builder.append("</html>");
        return builder.toString();
    }

    /**
     * Picks one of two fixed labels from finishedHomework: true gives the first, false the second.
     * The button comes from getCachedView, so this needs the view to exist.
     */
    public static final void updateButtonText(CourseDetailFragment fragment) {
        if (fragment.finishedHomework) {
            Button button = (Button) fragment.getCachedView(ViewIds.tv_doWork);
            Intrinsics.checkExpressionValueIsNotNull(button, "tv_doWork");
            button.setText("查看作业");
        }  else {
            Button button = (Button) fragment.getCachedView(ViewIds.tv_doWork);
            Intrinsics.checkExpressionValueIsNotNull(button, "tv_doWork");
            button.setText("马上写作业");
        }
    }

    /**
     * Clears cached views, so lookups made before this point are redone against the current view.
     */
    @Override
    public void initData() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Stores classId and isAudition in the arguments Bundle, from which onViewReady reads
     * "class_id" back. A null classId fails before any fragment is created.
     */
    public static final CourseDetailFragment newInstance(String classId, boolean isAudition) {
        if (classId == null) {
            Intrinsics.checkParameterIsNotNull(classId, "classId");
            throw null;
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("class_id", classId);
            bundle.putBoolean("is_audition", isAudition);
            CourseDetailFragment fragment = new CourseDetailFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }


    /**
     * Looks up a view by id and caches it. For example, the first call for tv_con runs
     * findViewById and stores the view, and later calls return it without searching. With no root
     * view it returns null and caches nothing. A null result from findViewById is stored, but get
     * returns null for it, so it is searched again next time.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            View vi = rootView.findViewById(i);
            this.viewCache.put(i, vi);
            return vi;
        } else {
            return view;
        }

    }

    public CourseDetailFragment() {
        super();
        // The owner producer returns this fragment, so the view model lives in this fragment's own
        // ViewModelStore. The null factory argument leaves the default factory in use.
        CourseFragmentOwner owner = new CourseFragmentOwner(this);
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LessonViewModel.class), new CourseViewModelStoreProducer((Function0) owner), null);
    }

    /**
     * Payload passed to BindingParams in getParams; it keeps a reference to the enclosing
     * fragment.
     */
    public final class CourseDetailAdapter extends Payload {
        public final CourseDetailFragment fragment = CourseDetailFragment.this;
    }
}
