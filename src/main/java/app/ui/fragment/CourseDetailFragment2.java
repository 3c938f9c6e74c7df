/*
 * Shows one training camp with a WebView, a chapter catalog and a certificate button, fed by a
 * CourseViewModel held in the host activity. onViewReady reads the camp id from the arguments,
 * sets up the views, requests the data and subscribes to the view model, bus events and the
 * player's track changes. buyFlag and hasCertificate decide the tab labels, colors and panes set
 * on the view model, plus the lock, the certificate area and the certificate button. A purchase,
 * signalled by the bus or a fragment result, sets buyFlag and reloads. Views come from an id cache
 * cleared with the view.
 */
package app.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.binding.BindingParams;
import app.data.binding.Payload;
import app.course.adapter.CourseCatalogAdapter;
import app.js.AndroidJsBridge;
import app.player.PlayerManager;
import app.player.media.MediaBeanWrapper;
import app.player.media.MediaBeanWrapperList;
import app.ui.base.BaseFragment;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.CourseViewModel;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melbelix.baselib.bean.res.CatalogVOListBean;
import com.melbelix.baselib.bean.res.ChapterListBean;
import com.melbelix.baselib.bean.res.ChaptersGetBean;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import musicplayer.bean.event.ChangeMusicEvent;

import unnamed.FragmentEventObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class CourseDetailFragment2 extends BaseFragment {

    /**
     * Single factory that callers such as the home banner use to create this fragment with its
     * camp id and buy flag.
     */
    public static final CourseDetailFactory FACTORY = new CourseDetailFactory(null);
    /**
     * Property metadata that the notNull delegate needs for its getValue call; index 0 describes
     * userCertificateImgOssId.
     */
    public static final KProperty[] DELEGATED_PROPERTIES = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CourseDetailFragment2.class), "userCertificateImgOssId", "getUserCertificateImgOssId()I"))};
    /**
     * The two suppliers scope this to the activity, so the view model survives this fragment's
     * view and is shared with whatever else reads CourseViewModel from that activity's store. It
     * is created on first access, not here.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CourseViewModel.class), new ActivityStoreSupplier(this), new ActivityFactorySupplier(this));
    /**
     * Starts empty; this is what getTrainingName returns.
     */
    public String title = "";
    /**
     * Delegates.notNull holder. Reading it before a value is set throws IllegalStateException, so
     * getUserCertificateId fails until something assigns it.
     */
    public final ReadWriteProperty userCertificateImgOssIdDelegate = Delegates.INSTANCE.notNull();
    /**
     * Id-to-view cache for findCachedView, created on the first lookup and emptied in
     * onDestroyView.
     */
    public HashMap viewCache;

    /**
     * When true, the certificate button stays visible once the camp is bought. The tab switcher,
     * the wxBuy handler and onFragmentResult all read it.
     */
    public boolean hasCertificate;

    /**
     * The first call creates the activity-scoped view model through the lazy holder; later calls
     * return the same instance.
     */
    public final CourseViewModel getCourseViewModel() {
        return (CourseViewModel) this.viewModelLazy.getValue();
    }

    public int scrollPosition;
    public int certificateState;

    /**
     * Null until onViewReady reads the arguments.
     */
    public final String getTrainingId() {
        return this.trainingId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTrainingName() {
        return this.title;
    }

    /**
     * Unboxes the delegate's Integer; throws if the id was never set.
     */
    public final int getUserCertificateId() {
        return (Integer) this.userCertificateImgOssIdDelegate.getValue(this, DELEGATED_PROPERTIES[0]);
    }

    public final CourseViewModel getViewModel() {
        return getCourseViewModel();
    }
    /**
     * Set from the "buyFlag" argument and set to true after a purchase. It decides which tab
     * layout is shown and whether the lock or the certificate area shows.
     */
    public boolean buyFlag;
    /**
     * Camp id from the "training_id" argument; loadCourseData throws while it is null.
     */
    public String trainingId;
    public String description;
    /**
     * coverUrl and trainingCampId are read through the accessors below, which throw while the
     * field is null.
     */
    public String coverUrl;
    public String trainingCampId;

    public String label = "";

    /**
     * This may still be null when track changes or results arrive, so those paths test the field
     * before use; courseAdapterOf throws instead.
     */
    public CourseCatalogAdapter courseAdapter;

    /**
     * Returns the adapter, or throws UninitializedPropertyAccessException while it is null.
     * Callers that may run early test the field first.
     */
    public static final CourseCatalogAdapter courseAdapterOf(CourseDetailFragment2 courseDetailFragment) {
        CourseCatalogAdapter courseCatalogAdapter = courseDetailFragment.courseAdapter;
        if (courseCatalogAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
            throw null;
        }
        return courseCatalogAdapter;
    }

    public static final CourseViewModel viewModelOf(CourseDetailFragment2 courseDetailFragment) {
        return courseDetailFragment.getCourseViewModel();
    }

    /**
     * Same throw-on-null rule as courseAdapterOf, here for the cover URL.
     */
    public static final String coverUrlOf(CourseDetailFragment2 courseDetailFragment) {
        String coverUrl = courseDetailFragment.coverUrl;
        if (coverUrl != null) {
            return coverUrl;
        }
        Intrinsics.throwUninitializedPropertyAccessException("coverUrl");
        throw null;
    }

    /**
     * Same throw-on-null rule, here for the camp id that the player observer compares with the
     * playing album id.
     */
    public static final String trainingCampIdOf(CourseDetailFragment2 courseDetailFragment) {
        String campId = courseDetailFragment.trainingCampId;
        if (campId != null) {
            return campId;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trainingCampId");
        throw null;
    }

    public static final class CourseDetailFactory {
        /**
         * The marker argument is ignored; FACTORY passes null.
         */
        public CourseDetailFactory(DefaultConstructorMarker marker) {
        }

        /**
         * Packs the camp id under "training_id" and the buy flag under "buyFlag", the keys
         * onViewReady reads back. The id must not be null.
         */
        public final CourseDetailFragment2 newInstance(String id, boolean buyFlag) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            Bundle bundle = new Bundle();
            bundle.putString("training_id", id);
            bundle.putBoolean("buyFlag", buyFlag);
            CourseDetailFragment2 courseDetailFragment = new CourseDetailFragment2();
            courseDetailFragment.setArguments(bundle);
            return courseDetailFragment;
        }
    }

    /**
     * Clears the view cache so that a recreated view never gets views from the destroyed
     * hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * The view must exist here, since every findCachedView call would otherwise return null. The
     * arguments are read first because loadCourseData needs trainingId.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public void onViewReady(View view) {
        Bundle arguments = getArguments();
        // Without arguments, trainingId stays null and the loadCourseData call below throws.
        if (arguments != null) {
            String string = arguments.getString("training_id", "");
            Intrinsics.checkExpressionValueIsNotNull(string, "it.getString(Constants.F…ntParams.TRAINING_ID, \"\")");
            this.trainingId = string;
            this.buyFlag = arguments.getBoolean("buyFlag", false);
        }

        // The teacher list scrolls horizontally.
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rv_teacherIns);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_teacherIns");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // Fake bold draws the four section headings bold without needing a bold typeface.
        Paint paint2 = ((TextView) findCachedView(R.id.tv_courseIn)).getPaint();
        Intrinsics.checkExpressionValueIsNotNull(paint2, "tv_courseIn.paint");
        paint2.setFakeBoldText(true);
        Paint paint3 = ((TextView) findCachedView(R.id.tv_courseCatalog)).getPaint();
        Intrinsics.checkExpressionValueIsNotNull(paint3, "tv_courseCatalog.paint");
        paint3.setFakeBoldText(true);
        Paint paint4 = ((TextView) findCachedView(R.id.tv_teacherIns)).getPaint();
        Intrinsics.checkExpressionValueIsNotNull(paint4, "tv_teacherIns.paint");
        paint4.setFakeBoldText(true);
        Paint paint5 = ((TextView) findCachedView(R.id.tv_courseInit)).getPaint();
        Intrinsics.checkExpressionValueIsNotNull(paint5, "tv_courseInit.paint");
        paint5.setFakeBoldText(true);
        // The second price is drawn struck through and then anti-aliased.
        TextView textView2 = (TextView) findCachedView(R.id.tv_price2);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "tv_price2");
        TextPaint paint6 = textView2.getPaint();
        Intrinsics.checkExpressionValueIsNotNull(paint6, "tv_price2.paint");
        // Paint.STRIKE_THRU_TEXT_FLAG replaces every other flag, so the anti-alias
        // flag is added back on the next paint.
        paint6.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        TextView textView3 = (TextView) findCachedView(R.id.tv_price2);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "tv_price2");
        TextPaint paint7 = textView3.getPaint();
        Intrinsics.checkExpressionValueIsNotNull(paint7, "tv_price2.paint");
        paint7.setAntiAlias(true);
        // LiveData hands its latest value to a new observer, so data that arrives before the data
        // observer below is attached is not lost.
        loadCourseData();
        // JavaScript must be on for the two bridge objects added below. Network images start
        // blocked and are allowed again once the clients are set.
        WebSettings settings = ((BridgeWebView) findCachedView(R.id.tv_classIns)).getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "tv_classIns.getSettings()");
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setSupportZoom(true); // 支持缩放
        settings.setBuiltInZoomControls(true); // 设置内置的缩放控件
        settings.setBlockNetworkImage(true);
        settings.setAllowFileAccess(true); // 设置可以访问文件
        settings.setSaveFormData(true);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        ((BridgeWebView) findCachedView(R.id.tv_classIns)).addJavascriptInterface(new AndroidJsBridge(new PictureListListener(this)), "eating");
        ((BridgeWebView) findCachedView(R.id.tv_classIns)).registerHandler("jsToIosImgHander", new JsResultToaster(this));

        BridgeWebView bridgeWebView3 = (BridgeWebView) findCachedView(R.id.tv_classIns);
        Intrinsics.checkExpressionValueIsNotNull(bridgeWebView3, "tv_classIns");
        bridgeWebView3.setWebViewClient(new NoRedirectWebViewClient());

        BridgeWebView bridgeWebView4 = (BridgeWebView) findCachedView(R.id.tv_classIns);
        Intrinsics.checkExpressionValueIsNotNull(bridgeWebView4, "tv_classIns");
        bridgeWebView4.setWebChromeClient(new WebChromeClient());

        BridgeWebView bridgeWebView5 = (BridgeWebView) findCachedView(R.id.tv_classIns);
        Intrinsics.checkExpressionValueIsNotNull(bridgeWebView5, "tv_classIns");
        WebSettings settings2 = bridgeWebView5.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings2, "tv_classIns.settings");
        // Compatibility mode lets an https page load some http content, such as images.
        settings2.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        BridgeWebView bridgeWebView6 = (BridgeWebView) findCachedView(R.id.tv_classIns);
        Intrinsics.checkExpressionValueIsNotNull(bridgeWebView6, "tv_classIns");
        WebSettings settings3 = bridgeWebView6.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings3, "tv_classIns.settings");
        // Lifts the network-image block set above, so remote images load once the view is
        // configured.
        settings3.setBlockNetworkImage(false);

        ConstraintLayout constraintLayout = (ConstraintLayout) findCachedView(R.id.btn_makeCertificate);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "btn_makeCertificate");
        constraintLayout.getVisibility();

        // The certificate button starts disabled and shows a lock icon.
        ConstraintLayout constraintLayout2 = (ConstraintLayout) findCachedView(R.id.btn_makeCertificate);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout2, "btn_makeCertificate");
        constraintLayout2.setEnabled(false);
        ((ImageView) findCachedView(R.id.iv_certificateType)).setImageResource(R.drawable.icon_lock);
        // CourseDetailObserver receives each data update from the view model for as long as this
        // view lives.
        getCourseViewModel().getDataLiveData().observe(getViewLifecycleOwner(), new CourseDetailObserver(this));
        ((NestedScrollView) findCachedView(R.id.ncv_courseList)).setOnScrollChangeListener(new HeadScrollListener(this));

        // These bus observers use the view owner, so they go away with the view and are not
        // added twice when the view is recreated.
        LiveEventBus.get("finishHomeWork", Boolean.TYPE).observe(getViewLifecycleOwner(), new FragmentEventObserver<>(0, this));
        // The first FragmentEventObserver argument tells the two events apart: 0 for
        // finishHomeWork above, 1 here for makeCertificate.
        LiveEventBus.get("makeCertificate", Boolean.TYPE).observe(getViewLifecycleOwner(), new FragmentEventObserver<>(1, this));
        // A true wxBuy event marks the camp bought and applies the same state as showIntroTab's
        // bought branch, then reloads. False or null is ignored.
        LiveEventBus.get("wxBuy", Boolean.TYPE).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bought) {
                if (bought != null && bought) {
                    CourseDetailFragment2.this.buyFlag = true;
                    CourseDetailFragment2.viewModelOf(CourseDetailFragment2.this).getCatalogTabText().setValue("目录");
                    CourseDetailFragment2.viewModelOf(CourseDetailFragment2.this).getIntroTabText().setValue("介绍");
                    CourseDetailFragment2.viewModelOf(CourseDetailFragment2.this).getCatalogTabColor().setValue("#000000");
                    CourseDetailFragment2.viewModelOf(CourseDetailFragment2.this).getIntroTabColor().setValue("#B7B7B7");
                    CourseDetailFragment2.viewModelOf(CourseDetailFragment2.this).getCatalogVisible().setValue(Boolean.valueOf(false));
                    CourseDetailFragment2.viewModelOf(CourseDetailFragment2.this).getIntroVisible().setValue(Boolean.valueOf(true));
                    ConstraintLayout constraintLayout = (ConstraintLayout) CourseDetailFragment2.this.findCachedView(R.id.btn_makeCertificate);
                    Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "btn_makeCertificate");
                    constraintLayout.setVisibility(View.VISIBLE);
                    // The button is first made visible and then hidden again when there is no
                    // certificate, so it ends visible only when hasCertificate is true.
                    if (!CourseDetailFragment2.this.hasCertificate) {
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) CourseDetailFragment2.this.findCachedView(R.id.btn_makeCertificate);
                        Intrinsics.checkExpressionValueIsNotNull(constraintLayout2, "btn_makeCertificate");
                        constraintLayout2.setVisibility(View.GONE);
                    }
                    // A bought camp shows the certificate area and drops the lock.
                    CourseDetailFragment2.viewModelOf(CourseDetailFragment2.this).getCertificateVisible().setValue(Boolean.valueOf(true));
                    CourseDetailFragment2.viewModelOf(CourseDetailFragment2.this).getLockVisible().setValue(Boolean.valueOf(false));
                    // Reloads the camp data after the state change.
                    CourseDetailFragment2.this.loadCourseData();
                }
            }
        });
        // Track changes are also observed on the view lifecycle, so the catalog marks are only
        // updated while the view exists.
        PlayerManager instance = PlayerManager.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "PlayerManager.getInstance()");
        LiveData<ChangeMusicEvent> changeMusicLiveData = instance.getChangeMusicLiveData();
        Intrinsics.checkExpressionValueIsNotNull(changeMusicLiveData, "PlayerManager.getInstance().changeMusicLiveData");
        Fragment fragment = getFragment();
        changeMusicLiveData.observe(fragment.getViewLifecycleOwner(), new Observer<ChangeMusicEvent>() {

            // 标记目录中正在播放的章节
            @Override
            public final void onChanged(ChangeMusicEvent changeMusic) {
                PlayerManager instance = PlayerManager.getInstance();
                Intrinsics.checkExpressionValueIsNotNull(instance, "PlayerManager.getInstance()");
                MediaBeanWrapper currentMedia = instance.getCurrentMedia();
                MediaBeanWrapperList currentWrapper = instance.getCurrentWrapper();
                // With no adapter or camp id yet there is nothing to mark, and returning here
                // avoids the throwing accessors below.
                if (CourseDetailFragment2.this.courseAdapter == null || CourseDetailFragment2.this.trainingCampId == null) {
                    return;
                }
                // Walks the adapter items in order and skips items that are not catalogs. The loop
                // stops at the first catalog holding the current chapter. Example: catalogs A, B,
                // C with the track in B. A is cleared, B is cleared and one chapter marked, and C
                // is left as it was.
                for (Object item : CourseDetailFragment2.courseAdapterOf(CourseDetailFragment2.this).getData()) {
                    boolean found = true;
                    if (item instanceof CatalogVOListBean) {
                        String campId = CourseDetailFragment2.trainingCampIdOf(CourseDetailFragment2.this);
                        // Throws if the player has no current album.
                        Intrinsics.checkExpressionValueIsNotNull(currentWrapper, "currentAlbum");
                        // Only the camp that owns the playing album is touched; for any other camp
                        // the chapter flags are left as they were.
                        if (Intrinsics.areEqual(campId, currentWrapper.albumId)) {
                            // Every chapter of this catalog is reset before the current one is
                            // marked, so a chapter that was playing before loses its mark.
                            Iterable<ChapterListBean> chapterList = ((CatalogVOListBean) item).getChapterList();
                            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(chapterList, 10));
                            for (ChapterListBean chapterListBean : chapterList) {
                                chapterListBean.setPlaying(false);
                                arrayList.add(Unit.INSTANCE);
                            }
                            // Finds the first chapter whose id equals the current media's
                            // chapterId, or null.
                            Iterator<ChapterListBean> iterator = ((CatalogVOListBean) item).getChapterList().iterator();
                            Object next;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    next = null;
                                    break;
                                }
                                next = iterator.next();
                                if (Intrinsics.areEqual(((ChapterListBean) next).getId(), currentMedia.chapterId)) {
                                    break;
                                }
                            }
                            ChapterListBean chapterListBean2 = (ChapterListBean) next;
                            if (chapterListBean2 != null) {
                                chapterListBean2.setPlaying(true);
                            } else {
                                // With no match in this catalog, scanning continues with the next
                                // item.
                                found = false;
                            }
                        } else {
                            found = false;
                        }
                    } else {
                        found = false;
                    }
                    if (found) {
                        break;
                    }
                }
                // Refreshes the whole list even when nothing matched.
                CourseDetailFragment2.courseAdapterOf(CourseDetailFragment2.this).notifyDataSetChanged();
            }
        });
    }

    /**
     * Asks the view model to load the camp by trainingId. If no id was read from the arguments, it
     * throws UninitializedPropertyAccessException naming "id".
     */
    public final void loadCourseData() {
        CourseViewModel courseViewModel = getCourseViewModel();
        String id = this.trainingId;
        if (id != null) {
            courseViewModel.loadData(id);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("id");
            throw null;
        }
    }

    /**
     * Result code 1000 applies the bought state just as the wxBuy handler does, then reloads and
     * refreshes the catalog list. Code 1002 only reloads; any other code changes nothing.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        super.onFragmentResult(requestCode, resultCode, bundle);
        if (resultCode != 1000) {
            if (resultCode == 1002) {
                loadCourseData();
            }
        } else {
            this.buyFlag = true;
            getCourseViewModel().getCatalogTabText().setValue("目录");
            getCourseViewModel().getIntroTabText().setValue("介绍");
            getCourseViewModel().getCatalogTabColor().setValue("#000000");
            getCourseViewModel().getIntroTabColor().setValue("#B7B7B7");
            getCourseViewModel().getCatalogVisible().setValue(Boolean.valueOf(false));
            getCourseViewModel().getIntroVisible().setValue(Boolean.valueOf(true));
            boolean hasCertificate = this.hasCertificate;
            if (hasCertificate) {
                ConstraintLayout constraintLayout = (ConstraintLayout) findCachedView(R.id.btn_makeCertificate);
                Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "btn_makeCertificate");
                constraintLayout.setVisibility(View.VISIBLE);
            } else {
                ConstraintLayout constraintLayout2 = (ConstraintLayout) findCachedView(R.id.btn_makeCertificate);
                Intrinsics.checkExpressionValueIsNotNull(constraintLayout2, "btn_makeCertificate");
                constraintLayout2.setVisibility(View.GONE);
            }
            getCourseViewModel().getCertificateVisible().setValue(Boolean.valueOf(true));
            getCourseViewModel().getLockVisible().setValue(Boolean.valueOf(false));
            loadCourseData();
            // The list refresh is skipped when no adapter exists yet.
            if (this.courseAdapter != null) {
                CourseCatalogAdapter courseCatalogAdapter = this.courseAdapter;
                if (courseCatalogAdapter != null) {
                    courseCatalogAdapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
                    throw null;
                }
            }
        }
    }

    /**
     * Payload handed to the binding through getParams; its two methods set the tab labels, colors
     * and pane visibility on the view model. When the camp is not bought, the labels swap slots:
     * the catalog tab field holds the intro label, and the intro tab field holds the catalog
     * label.
     */
    public final class TabSwitcher extends Payload {
        public final CourseDetailFragment2 getFragment() {
            return CourseDetailFragment2.this;
        }

        //目录
        public final void showCatalogTab() {
            // Bought: catalog label grey, intro label black, catalog pane shown, button hidden.
            // Not bought: labels swapped and the intro pane shown; the button is shown only with a
            // certificate, otherwise the shared tail hides it.
            if (CourseDetailFragment2.this.buyFlag) {
                CourseDetailFragment2.this.getCourseViewModel().getCatalogTabText().setValue("目录");
                CourseDetailFragment2.this.getCourseViewModel().getIntroTabText().setValue("介绍");
                CourseDetailFragment2.this.getCourseViewModel().getCatalogTabColor().setValue("#B7B7B7");
                CourseDetailFragment2.this.getCourseViewModel().getIntroTabColor().setValue("#000000");
                CourseDetailFragment2.this.getCourseViewModel().getCatalogVisible().setValue(true);
                CourseDetailFragment2.this.getCourseViewModel().getIntroVisible().setValue(false);
            } else {
                CourseDetailFragment2.this.getCourseViewModel().getCatalogTabText().setValue("介绍");
                CourseDetailFragment2.this.getCourseViewModel().getIntroTabText().setValue("目录");
                CourseDetailFragment2.this.getCourseViewModel().getCatalogTabColor().setValue("#B7B7B7");
                CourseDetailFragment2.this.getCourseViewModel().getIntroTabColor().setValue("#000000");
                CourseDetailFragment2.this.getCourseViewModel().getCatalogVisible().setValue(false);
                CourseDetailFragment2.this.getCourseViewModel().getIntroVisible().setValue(true);
                    // The early return keeps the shared tail from hiding the button again.
                    if (CourseDetailFragment2.this.hasCertificate) {
                        ConstraintLayout constraintLayout6 = (ConstraintLayout) CourseDetailFragment2.this.findCachedView(R.id.btn_makeCertificate);
                        Intrinsics.checkExpressionValueIsNotNull(constraintLayout6, "btn_makeCertificate");
                        constraintLayout6.setVisibility(View.VISIBLE);
                        return;
                    }
            }
            // Shared tail, reached in the bought case and when there is no certificate.
            ConstraintLayout constraintLayout2 = (ConstraintLayout) CourseDetailFragment2.this.findCachedView(R.id.btn_makeCertificate);
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout2, "btn_makeCertificate");
            constraintLayout2.setVisibility(View.GONE);
        }

        //介绍
        public final void showIntroTab() {
            // Bought: catalog label black, intro label grey, intro pane shown, button visible only
            // with a certificate. Not bought: labels swapped, catalog pane shown, button hidden.
            if (CourseDetailFragment2.this.buyFlag) {
                CourseDetailFragment2.this.getCourseViewModel().getCatalogTabText().setValue("目录");
                CourseDetailFragment2.this.getCourseViewModel().getIntroTabText().setValue("介绍");
                CourseDetailFragment2.this.getCourseViewModel().getCatalogTabColor().setValue("#000000");
                CourseDetailFragment2.this.getCourseViewModel().getIntroTabColor().setValue("#B7B7B7");
                CourseDetailFragment2.this.getCourseViewModel().getCatalogVisible().setValue(false);
                CourseDetailFragment2.this.getCourseViewModel().getIntroVisible().setValue(true);
                if (CourseDetailFragment2.this.hasCertificate) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) CourseDetailFragment2.this.findCachedView(R.id.btn_makeCertificate);
                    Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "btn_makeCertificate");
                    constraintLayout.setVisibility(View.VISIBLE);
                    return;
                }
            } else {
                CourseDetailFragment2.this.getCourseViewModel().getCatalogTabText().setValue("介绍");
                CourseDetailFragment2.this.getCourseViewModel().getIntroTabText().setValue("目录");
                CourseDetailFragment2.this.getCourseViewModel().getCatalogTabColor().setValue("#000000");
                CourseDetailFragment2.this.getCourseViewModel().getIntroTabColor().setValue("#B7B7B7");
                CourseDetailFragment2.this.getCourseViewModel().getCatalogVisible().setValue(true);
                CourseDetailFragment2.this.getCourseViewModel().getIntroVisible().setValue(false);
            }
            // Reached when the camp is not bought, or is bought without a certificate.
            ConstraintLayout constraintLayout2 = (ConstraintLayout) CourseDetailFragment2.this.findCachedView(R.id.btn_makeCertificate);
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout2, "btn_makeCertificate");
            constraintLayout2.setVisibility(View.GONE);

        }

    }

    /** Shows the tabs, the certificate section and the lock as the camp is bought or not. */
    public final class CourseStatusUpdater {
        /**
         * Either branch leaves the intro pane visible: showIntroTab when bought, or the
         * swapped-label branch of showCatalogTab when not. The certificate area then follows
         * buyFlag, and the lock shows its opposite.
         */
        public final void update() {
            if (buyFlag) {
                new TabSwitcher().showIntroTab();
            } else {
                new TabSwitcher().showCatalogTab();
            }
            getCourseViewModel().getCertificateVisible().setValue(buyFlag);
            getCourseViewModel().getLockVisible().setValue(!buyFlag);
        }
    }

    /** A catalog chapter the member may play (flag: the camp is bought), started once its audio is known. */
    public static final class ChapterJumpState implements Function1<ChaptersGetBean, Unit> {
        /**
         * Its observer's fragment supplies the view lifecycle that the jump runs in.
         */
        public final ClassItemListener listener;
        public final ChapterListBean chapter;
        public final boolean flag;

        public ChapterJumpState(ClassItemListener listener, ChapterListBean chapter, boolean flag) {
            this.listener = listener;
            this.chapter = chapter;
            this.flag = flag;
        }

        /**
         * Called with the fetched chapter data. It launches ChapterJumpCoroutine in the fragment's
         * view lifecycle scope, so the coroutine is cancelled when that view is destroyed.
         * getViewLifecycleOwner throws if no view exists at call time.
         */
        @Override
        public Unit invoke(ChaptersGetBean chapterBean) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(listener.observer.fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, continuation) -> new ChapterJumpCoroutine(this, chapterBean).run(continuation));
            return Unit.INSTANCE;
        }
    }

    /**
     * Returns the view for an id and caches it. With no root view it returns null and caches
     * nothing. A null lookup is stored, but because get then returns null again, the next call
     * looks it up anew.
     */
    public View findCachedView(int i) {
        View cached;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            View finViewById = rootView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), finViewById);
            cached = finViewById;
        } else {
            cached = view;
        }
        return cached;
    }

    /**
     * Empties the id cache; does nothing if the cache was never created.
     */
    public void clearFindViewByIdCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Back presses are never intercepted by this fragment.
     */
    public boolean shouldInterceptBack() {
        return false;
    }

    /**
     * Each call builds a new TabSwitcher. It holds no state of its own and reads the fragment's
     * current fields when its methods run.
     */
    @Override
    public BindingParams getParams() {
        return new BindingParams(getCourseViewModel(), new TabSwitcher(), null, null, 12);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_courese_list;
    }
}
