package app.ui.fragment;

import android.view.View;
import android.widget.TextView;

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

public final class ChangeCourseListFragment extends BaseFragment {
    // views already looked up, keyed by id
    public HashMap viewCache;

    public final r.c viewModelLazy;

    public final MineViewModel getViewModel() {
        return (MineViewModel) viewModelLazy.getValue();
    }

    public View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View rootView = O;
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void D() {
        super.D();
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
        final class BackClickAction extends r.p.c.j implements r.p.b.a {
            public BackClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                getHostActivity().onBackPressed();
                return r.k_2.a;
            }
        }
        ((CommonTopBarView) getCachedView(ViewIds.ctb_changeCourseList)).setBackClickHandler(new BackClickAction());

        TextView tipContentView = (TextView) getCachedView(ViewIds.tv_tipContent);
        r.p.c.i.a((Object) tipContentView, "tv_tipContent");
        tipContentView.setText("1. 已开营的课程不能调期，如有紧急情况，请与班主任商量。\n\n2. 未开营的课程仅可调整一次日期。\n\n3. 日期一经调整，不可更改，请学员谨慎选择。");
        loadCourseList();
        LiveEventBus.get("updatePeriod", boolean.class).observe(
                this,
                new Observer() {
                    @Override
                    public void onChanged(Object obj) {
                        access$refreshCourseList(ChangeCourseListFragment.this);
                    }
                });
    }

    @Override
    public BindingParams getParams() {
        return new BindingParams(getViewModel(), null, null, null, 14);
    }

    public final void loadCourseList() {
        MineViewModel model = getViewModel();
        o.b.k.c activity = getHostActivity();
        CourseListCallback callback = new CourseListCallback();
        LoadingKt.showLoading(model.loading, activity);
        model.launch(new InitPeriodContinuation(model, null), new ChangeCourseSuccessHandler(model, this, callback));
    }

    public ChangeCourseListFragment() {
        ChangeCourseFragmentProvider fragmentProvider = new ChangeCourseFragmentProvider(this);
        viewModelLazy = n.a.a.a.a.a(this, r.p.c.v_2.a(MineViewModel.class), new ChangeCourseViewModelStoreProvider(fragmentProvider), null);
    }

    public static final MineViewModel access$getViewModelOf(ChangeCourseListFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void access$refreshCourseList(ChangeCourseListFragment fragment) {
        fragment.loadCourseList();
    }

    final class CourseListCallback extends r.p.c.j implements r.p.b.l {
        // the fragment that opens the period detail page
        final me.yokeyword.fragmentation.SupportFragment host = ChangeCourseListFragment.this;

        @Override
        public Object invoke(Object obj) {
            List<TInitPeriodItemBean> list = (List) obj;
            if (list == null) {
                r.p.c.i.a("it");
                throw null;
            }
            MutableLiveData<Boolean> mutableLiveData;
            Boolean autoEnabled;
            if (list.isEmpty()) {
                access$getViewModelOf(ChangeCourseListFragment.this).emptyVisible.setValue(true);
                mutableLiveData = getViewModel().listVisible;
                autoEnabled = false;
            } else {
                access$getViewModelOf(ChangeCourseListFragment.this).emptyVisible.setValue(false);
                mutableLiveData = getViewModel().listVisible;
                autoEnabled = true;
            }
            mutableLiveData.setValue(autoEnabled);
            d.g.a.c.a.b adapter = new ChangeCourseAdapter(
                    com.ca.cleaneating.R.layout.item_change_course_list, list);
            adapter.h_3 = new PeriodItemClickListener(
                    this, list);
            RecyclerView recyclerView = (RecyclerView) getCachedView(
                    ViewIds.rv_changeCourseList);
            r.p.c.i.a((Object) recyclerView, "rv_changeCourseList");
            recyclerView.setAdapter(adapter);
            return r.k_2.a;
        }

        public CourseListCallback() {
            super(1);
        }
    }
}
