/*
 * Lets a member pick a start period for a course camp. onViewReady reads the course id from the
 * arguments and loads the course through BuyCourseViewModel, and the load callback fills the
 * header, the prices and a three-column grid of periods. The chosen periodId is then sent by the
 * payload's savePeriod together with the course id and the stored member id, after which the page
 * goes back. Views are looked up through findViewCached, whose map is cleared when the view is
 * destroyed.
 */
package app.ui.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.viewmodel.BuyCourseViewModel;
import com.melbelix.baselib.bean.res.ChoosePeriodBean;
import com.melbelix.baselib.weiget.CommonTopBarView;

import java.util.Collection;
import java.util.HashMap;

import app.res.ViewIds;
import app.ui.base.BaseFragment;
import app.data.binding.BindingParams;
import app.data.binding.Payload;
import app.base.core.ext.LoadingKt;
import app.image.glide.GlideUtils;
import app.js.CoroutineUtils;
import app.util2.ToastUtil;
import app.viewmodel.coroutine.ChoosePeriodContinuation;
import app.viewmodel.coroutine.ChoosePeriodResultHandler;
import app.widget.decoration.GridSpacingItemDecoration;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.ext.ExtensionsKt;

/**
 * A simple [Fragment] subclass.
 * Use the [SelectOpenTimeFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
public final class SelectOpenTimeFragment extends BaseFragment {


    /**
     * Resolved on the first getViewModel call, so the view model is created only when first
     * needed.
     */
    public final Lazy viewModelLazy;
    public String courseId;
    public String courseName;
    public String courseTitle;
    public boolean initialized;
    /** the period chosen in the grid (PeriodClickListener) */
    public String periodId;
    /**
     * Keys are boxed view ids; the map stays null until the first lookup.
     */
    public HashMap viewCache;

    public SelectOpenTimeFragment() {
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        // The owner chain returns this fragment itself, so every getViewModel call gives the same
        // instance from this fragment's ViewModelStore; a null factory producer means the
        // fragment's default factory is used.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BuyCourseViewModel.class), new ViewModelStoreProducer(ownerProducer), null);
    }

    @Override
    public BindingParams getParams() {
        BuyCourseViewModel vm = this.getViewModel();
        // Passes a fresh PeriodAdapter, which carries the save and back actions, alongside the
        // view model.
        BindingParams params = new BindingParams(vm, new PeriodAdapter(), null, null, 12);
        return params;
    }

    @Override
    public int getLayoutId() {
        return com.ca.cleaneating.R.layout.fragment_select_open_time;
    }

    public final BuyCourseViewModel getViewModel() {
        return (BuyCourseViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            // Cached views belong to the old view hierarchy; clearing the map lets findViewCached
            // look them up again in the next one.
            cache.clear();
        }
    }

    @Override
    public void onViewReady(View view) {
        RecyclerView rv = (RecyclerView) this.findViewCached(ViewIds.rv_courseStartTime);
        // Three columns, matching the span count of 3 given to the spacing decoration below.
        rv.setLayoutManager(new GridLayoutManager(this.getActivity(), 3));
        ((RecyclerView) this.findViewCached(ViewIds.rv_courseStartTime)).addItemDecoration(new GridSpacingItemDecoration(3, 17, false));
        Bundle it = this.getArguments();
        if (it != null) {
            // getString with a default returns the default when the key is missing or holds null,
            // so the length check below never sees null.
            String id = it.getString("id", "");
            this.courseId = id;

            // A missing bundle or an empty id skips loading, which leaves the grid without an
            // adapter and the page unfilled.
            if (id.length() > 0) {
                BuyCourseViewModel model = this.getViewModel();
                FragmentActivity activity = this.getActivity();
                String courseId = this.courseId;

                // Fills the page with the loaded course and its start periods.
                final class PeriodLoadedCallback extends Lambda implements Function1 {
                    PeriodLoadedCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        ChoosePeriodBean bean = (ChoosePeriodBean) o;
                        ((CommonTopBarView) SelectOpenTimeFragment.this.findViewCached(ViewIds.ctb_SelectOpenTime)).setTitle(bean.getTrainingName());
                        GlideUtils.loadWithoutOptions(SelectOpenTimeFragment.this.getActivity(), ExtensionsKt.ossIdToUrl(String.valueOf(bean.getImageOssId())),
                                (ImageView) SelectOpenTimeFragment.this.findViewCached(ViewIds.iv_buyCourseBg));
                        GlideUtils.loadWithCorners(SelectOpenTimeFragment.this.getActivity(), ExtensionsKt.ossIdToUrl(String.valueOf(bean.getImageOssId())), false, false,
                                false, false, com.ca.cleaneating.R.drawable.icon_zanwei, 6,
                                (ImageView) SelectOpenTimeFragment.this.findViewCached(ViewIds.iv_courseHead));
                        TextView underLinePrice = (TextView) SelectOpenTimeFragment.this.findViewCached(ViewIds.tv_underLinePriceCon);
                        TextPaint paint = underLinePrice.getPaint();
                        // Strike through the original price.
                        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        TextView underLinePriceView = (TextView) SelectOpenTimeFragment.this.findViewCached(ViewIds.tv_underLinePriceCon);
                        TextPaint antiAliasPaint = underLinePriceView.getPaint();
                        // setFlags replaced the paint's whole flag set and so cleared
                        // anti-aliasing; this switches it back on for the same TextView.
                        antiAliasPaint.setAntiAlias(true);
                        TextView priceView = (TextView) SelectOpenTimeFragment.this.findViewCached(ViewIds.tv_price);
                        // setScale(2) gives two decimal places, so a price of 5 shows as 5.00; the
                        // underlined price below is formatted the same way.
                        priceView.setText("\uffe5" + bean.getPrice().setScale(2).toString());
                        TextView underLinePriceText = (TextView) SelectOpenTimeFragment.this.findViewCached(ViewIds.tv_underLinePriceCon);
                        underLinePriceText.setText(bean.getUnderlinedPrice().setScale(2).toString());
                        // Each click on a period goes to a PeriodClickListener that holds this
                        // fragment.
                        BuyCourseFragment.StartTimeAdapter periodAdapter = new BuyCourseFragment.StartTimeAdapter(bean.getCampPeriodVOList(), new PeriodClickListener(SelectOpenTimeFragment.this));
                        RecyclerView periodList = (RecyclerView) SelectOpenTimeFragment.this.findViewCached(ViewIds.rv_courseStartTime);
                        periodList.setAdapter(periodAdapter);
                        TextView buyView = (TextView) SelectOpenTimeFragment.this.findViewCached(ViewIds.tv_buy);
                        Collection campPeriodVOList = bean.getCampPeriodVOList();
                        // The buy button is enabled only when the period list is non-null and
                        // non-empty, since otherwise there is nothing to choose.
                        buyView.setEnabled(!(campPeriodVOList == null || campPeriodVOList.isEmpty()));
                        return Unit.INSTANCE;
                    }
                }

                PeriodLoadedCallback callback = new PeriodLoadedCallback();
                // The loading indicator is bound to the model's loading state before the launch;
                // the continuation loads the course by courseId, and the result handler receives
                // the callback above.
                LoadingKt.showLoading(model.loading, activity);
                model.launch(new ChoosePeriodContinuation(model, courseId), new ChoosePeriodResultHandler(model, this, callback));
            }
        }

    }

    // Looks up a view of the fragment by id and caches it.
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        // A null result, whether the id is absent from the map or was cached as null, triggers a
        // fresh findViewById.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                // Without a view, for example after onDestroyView, nothing is cached, so later
                // calls try again.
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public void clearFindViewByIdCache() {
        // Does the same clearing as onDestroyView, for callers that need the lookups redone.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    public static final SelectOpenTimeFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        // onViewReady reads the id back under the same "id" key.
        bundle.putString("id", id);
        SelectOpenTimeFragment fragment = new SelectOpenTimeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Binding payload for the page's save and back actions; as an inner class it reads the
     * fragment's periodId and courseId directly.
     */
    public final class PeriodAdapter extends Payload {
        /** The chosen period becomes the member's start of the camp; then back to the screen that opened this one. */
        public final void savePeriod() {
            // If no period has been chosen yet, nothing is sent and the user only sees a prompt.
            if (periodId == null) {
                ToastUtil.show(requireActivity(), "请选择开营时间");
                return;
            }
            // The member id falls back to the empty default when none is stored; the lambda given
            // to savePeriod returns to the previous screen when the view model invokes it.
            getViewModel().savePeriod(requireActivity(), courseId, periodId, CoroutineUtils.getString("user_member_id", ""), () -> {
                requireActivity().onBackPressed();
                return Unit.INSTANCE;
            });
        }

        public final void back() {
            requireActivity().onBackPressed();
        }
    }
}
