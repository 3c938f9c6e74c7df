/*
 * Shows the course periods that can be rescheduled, with a back button, fixed tip text and a list
 * whose rows open a detail page. On view ready it shows a loading indicator and launches a request
 * through the fragment-scoped MineViewModel, handing CourseListCallback to the success handler.
 * The callback sets two LiveData flags by list emptiness and installs a fresh adapter. Each
 * "updatePeriod" event on LiveEventBus repeats the load. Views are looked up once per view
 * lifetime through a cache cleared when the view is destroyed.
 */
package app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.data.binding.BindingParams;
import app.base.core.ext.LoadingKt;
import app.ui.base.BaseFragment;
import app.res.ViewIds;
import app.course.adapter.ChangeCourseAdapter;
import app.viewmodel.coroutine.ChangeCourseSuccessHandler;
import app.viewmodel.coroutine.InitPeriodContinuation;
import com.ca.cleaneating.viewmodel.MineViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melbelix.baselib.bean.res.TInitPeriodItemBean;
import com.melbelix.baselib.weiget.CommonTopBarView;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ChangeCourseListFragment extends BaseFragment {
    // views already looked up, keyed by id
    public HashMap viewCache;

    /**
     * Created in the constructor; MineViewModel is built on the first getValue and lives in this
     * fragment's own ViewModelStore, not the activity's.
     */
    public final Lazy viewModelLazy;

    public final MineViewModel getViewModel() {
        return (MineViewModel) viewModelLazy.getValue();
    }

    /**
     * Looks a view up once and memoizes it, returning null when getView is null, before the view
     * exists or after it is destroyed. A null lookup is stored but treated as a miss, so the next
     * call searches again.
     */
    public View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here keeps views from a destroyed hierarchy from being returned once the view
        // is recreated.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return com.ca.cleaneating.R.layout.fragment_change_course_list;
    }

    @Override
    public void initData() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewReady(View view) {
        final class BackClickAction extends Lambda implements Function0 {
            public BackClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                getHostActivity().onBackPressed();
                return Unit.INSTANCE;
            }
        }
        ((CommonTopBarView) getCachedView(ViewIds.ctb_changeCourseList)).setBackClickHandler(new BackClickAction());

        TextView tipContentView = (TextView) getCachedView(ViewIds.tv_tipContent);
        Intrinsics.checkExpressionValueIsNotNull(tipContentView, "tv_tipContent");
        tipContentView.setText("1. 已开营的课程不能调期，如有紧急情况，请与班主任商量。\n\n2. 未开营的课程仅可调整一次日期。\n\n3. 日期一经调整，不可更改，请学员谨慎选择。");
        loadCourseList();
        // Observing with the view lifecycle owner stops delivery once the view is destroyed; the
        // event value is ignored and only triggers a reload.
        LiveEventBus.get("updatePeriod", boolean.class).observe(
                getViewLifecycleOwner(),
                new Observer() {
                    @Override
                    public void onChanged(Object obj) {
                        loadCourseList();
                    }
                });
    }

    @Override
    public BindingParams getParams() {
        return new BindingParams(getViewModel(), null, null, null, 14);
    }

    /**
     * The indicator is shown before launch so it covers the request; the callback is passed to the
     * success handler so list handling stays in this fragment.
     */
    public final void loadCourseList() {
        MineViewModel model = getViewModel();
        AppCompatActivity activity = getHostActivity();
        CourseListCallback callback = new CourseListCallback();
        LoadingKt.showLoading(model.loading, activity);
        model.launch(new InitPeriodContinuation(model), new ChangeCourseSuccessHandler(model, this, callback));
    }

    public ChangeCourseListFragment() {
        // The provider returns this fragment, so the store comes from the fragment itself; the
        // null factory selects the default factory.
        ChangeCourseFragmentProvider fragmentProvider = new ChangeCourseFragmentProvider(this);
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MineViewModel.class), new ChangeCourseViewModelStoreProvider(fragmentProvider), null);
    }

    /**
     * Rebuilds the list from a period list: each call creates a new adapter that replaces any
     * earlier one.
     */
    final class CourseListCallback extends Lambda implements Function1 {
        // the fragment that opens the period detail page
        final me.yokeyword.fragmentation.SupportFragment host = ChangeCourseListFragment.this;

        @Override
        public Object invoke(Object obj) {
            List<TInitPeriodItemBean> list = (List) obj;
            // A null list makes checkParameterIsNotNull throw, so null never reaches the flags or
            // adapter.
            if (list == null) {
                Intrinsics.checkParameterIsNotNull(list, "it");
                throw null;
            }
            MutableLiveData<Boolean> mutableLiveData;
            Boolean autoEnabled;
            // Example: an empty list sets debugEnabled true and autoLoginEnabled false; three
            // items set debugEnabled false and autoLoginEnabled true.
            if (list.isEmpty()) {
                getViewModel().debugEnabled.setValue(true);
                mutableLiveData = getViewModel().autoLoginEnabled;
                autoEnabled = false;
            } else {
                getViewModel().debugEnabled.setValue(false);
                mutableLiveData = getViewModel().autoLoginEnabled;
                autoEnabled = true;
            }
            mutableLiveData.setValue(autoEnabled);
            ChangeCourseAdapter adapter = new ChangeCourseAdapter(
                    com.ca.cleaneating.R.layout.item_change_course_list, list);
            // The listener gets the same list as the adapter, so a tapped position maps to the
            // bean in that row.
            adapter.setOnItemChildClickListener(new PeriodItemClickListener(
                    this, list));
            RecyclerView recyclerView = (RecyclerView) getCachedView(
                    ViewIds.rv_changeCourseList);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_changeCourseList");
            recyclerView.setAdapter(adapter);
            return Unit.INSTANCE;
        }

        public CourseListCallback() {
            super(1);
        }
    }
}
