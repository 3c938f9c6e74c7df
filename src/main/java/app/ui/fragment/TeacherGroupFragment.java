/*
 * Shows the teacher team page: a top bar over a scrolling page and a lecturer list loaded through
 * the fragment-scoped TeacherGroupViewModels. onViewReady wires the back button and styles the bar
 * white. It then starts the lecturer request with loading shown and, on the result, installs a
 * TeacherAdapter with an item-child click listener. BannerListener switches the bar between a
 * white-on-transparent and a dark-on-white style around a 67dp scroll offset. Views come from
 * findCachedView, whose map is cleared in initData and onDestroyView.
 */
package app.ui.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.TeacherGroupViewModels;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelix.baselib.bean.res.MemberLecturersListBean;
import com.melbelix.baselib.weiget.CommonTopBarView;

import java.util.HashMap;

import app.res.ViewIds;
import app.course.adapter.TeacherAdapter;
import app.data.binding.BindingParams;
import app.data.binding.Payload;
import app.base.core.ext.LoadingKt;
import app.js.CoroutineUtils;
import app.ui.base.BaseFragment;
import app.viewmodel.coroutine.LecturersListCoroutine;
import app.viewmodel.coroutine.MemberLecturersRequest;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * 老师团队
 */
public final class TeacherGroupFragment extends BaseFragment {

    /**
     * Created on the first getValue and stored in this fragment's own ViewModelStore through the
     * two provider classes.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(TeacherGroupViewModels.class), new TeacherGroupViewModelStoreProvider(new TeacherGroupFragmentProvider(this)), null);
    /**
     * Id-to-view map filled by findCachedView and emptied whenever the view is set up or
     * destroyed.
     */
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_group;
    }

    @Override
    public void initData() {
        // Drops views cached from an earlier root before setup.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views cached from the destroyed hierarchy must not be handed out for a new view.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onViewReady(View view) {
        // The top bar's back button hands off to the host activity's back handling.
        final class BackAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                TeacherGroupFragment.this.getHostActivity().onBackPressed();
                return Unit.INSTANCE;
            }

            BackAction() {
                super(0);
            }
        }

        ((CommonTopBarView) this.findCachedView(ViewIds.ctb_teacherGroup)).setBackClickHandler(new BackAction());
        ((CommonTopBarView) this.findCachedView(ViewIds.ctb_teacherGroup)).setTitleColor(Color.parseColor("#FFFFFF"));
        ((CommonTopBarView) this.findCachedView(ViewIds.ctb_teacherGroup)).setBackIcon2(R.drawable.icon_back_white);
        TeacherGroupViewModels viewModel = (TeacherGroupViewModels) this.viewModelLazy.getValue();
        AppCompatActivity activity = this.getHostActivity();

        // Runs with the lecturer result and sets a new adapter on the RecyclerView each time it is
        // invoked.
        final class ShowLecturersAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                MemberLecturersListBean bean = (MemberLecturersListBean) o;

                BaseQuickAdapter adapter = new TeacherAdapter(R.layout.item_teacher_group, TeacherGroupFragment.this.getHostActivity(),
                        bean.getList());

                // The click listener receives the same bean whose list the adapter shows.
                adapter.setOnItemChildClickListener(new LecturerItemClickListener(TeacherGroupFragment.this, bean));
                RecyclerView teacherGroup = (RecyclerView) TeacherGroupFragment.this.findCachedView(ViewIds.rv_teacherGroup);
                teacherGroup.setAdapter(adapter);
                return Unit.INSTANCE;
            }

            ShowLecturersAction() {
                super(1);
            }
        }

        ShowLecturersAction showLecturers = new ShowLecturersAction();
        // Loading is shown before the launch; MemberLecturersRequest receives this fragment and
        // showLecturers to deliver the list.
        LoadingKt.showLoading(viewModel.loading, activity);
        viewModel.launch(new LecturersListCoroutine(viewModel, 1, 10), new MemberLecturersRequest(viewModel, this, showLecturers));
        ((NestedScrollView) this.findCachedView(ViewIds.nsv_teacherGroup)).setOnScrollChangeListener(new TeacherGroupFragment.BannerListener(this));
    }

    @Override
    public BindingParams getParams() {
        return new BindingParams((TeacherGroupViewModels) this.viewModelLazy.getValue(), new TeacherGroupPagingAdapter(), null, null, 12);
    }

    // Looks a view up in the fragment's root view once and caches it by id
    public View findCachedView(int viewId) {
        View view;
        // The map is created on first use, so a lookup made before initData still works.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View) this.viewCache.get(viewId);
        if (cached == null) {
            View root = this.getView();
            // With no root, null is returned and nothing is cached, so a later call tries again.
            if (root == null) {
                return null;
            }

            view = root.findViewById(viewId);
            // A null from findViewById is stored as well, but get then returns null, so the lookup
            // repeats on the next call.
            this.viewCache.put(viewId, view);
        } else {
            view = cached;
        }

        return view;
    }

    /**
     * Empty Payload subclass; getParams only passes a new instance of it into BindingParams.
     */
    public final class TeacherGroupPagingAdapter extends Payload {
    }

    // Switches the top bar between transparent and opaque styles once the page scrolls past 67dp
    public static final class BannerListener implements NestedScrollView.OnScrollChangeListener {
        final TeacherGroupFragment fragment;

        @Override
        public final void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Example: if 67dp comes to 134px on a density-2 screen, scrollY 150 picks the dark
            // title, the dark back icon and a white background. scrollY 134 or less picks the
            // white title, the white icon and "#00000000", a fully transparent ARGB color.
            CommonTopBarView topBar;
            String color;
            // Evaluated on every scroll event, so the style is reapplied even when the offset
            // stays on the same side of the threshold.
            if (scrollY > CoroutineUtils.INSTANCE.dpToPx(this.fragment.getHostActivity(), 67.0F)) {
                ((CommonTopBarView) this.fragment.findCachedView(ViewIds.ctb_teacherGroup)).setTitleColor(Color.parseColor("#242424"));
                ((CommonTopBarView) this.fragment.findCachedView(ViewIds.ctb_teacherGroup)).setBackIcon2(R.drawable.icon_back);
                topBar = (CommonTopBarView) this.fragment.findCachedView(ViewIds.ctb_teacherGroup);
                color = "#ffffff";
            } else {
                ((CommonTopBarView) this.fragment.findCachedView(ViewIds.ctb_teacherGroup)).setTitleColor(Color.parseColor("#FFFFFF"));
                ((CommonTopBarView) this.fragment.findCachedView(ViewIds.ctb_teacherGroup)).setBackIcon2(R.drawable.icon_back_white);
                topBar = (CommonTopBarView) this.fragment.findCachedView(ViewIds.ctb_teacherGroup);
                color = "#00000000";
            }

            topBar.setBackgroundColor(color);
        }

        BannerListener(TeacherGroupFragment fragment) {
            this.fragment = fragment;
        }
    }
}
