/*
 * Shows a back button above two tabs, each tied to one page of a ViewPager2 filled by
 * CoursePagerAdapter. Swiping is turned off, so pages change only through the tabs. Views are
 * found once per view lifetime through a cache cleared when the view is destroyed.
 */
package app.ui.fragment;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.base.BaseFragment;
import app.res.ViewIds;
import app.course.adapter.CoursePagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.melbelix.baselib.weiget.CommonTopBarView;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CoursePagerFragment extends BaseFragment {

    // views already looked up, keyed by id
    public HashMap viewCache;

    /**
     * The tab at position i shows element i, so the adapter must supply at most two pages, or get
     * throws IndexOutOfBoundsException.
     */
    public final List<String> tabTitles = CollectionsKt.listOf("开讲计划", "精彩回放");

    /**
     * Memoizes findViewById results; returns null when the fragment has no view, and a stored null
     * lookup is retried on the next call.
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
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return com.ca.cleaneating.R.layout.fragment_course_publics;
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
        ((CommonTopBarView) getCachedView(ViewIds.ctb_changeCoursePublices)).setBackClickHandler(new BackClickAction());

        CoursePagerAdapter pagerAdapter = new CoursePagerAdapter(getHostActivity());

        ViewPager2 viewPager2 = (ViewPager2) getCachedView(ViewIds.viewPager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager2, "viewPager");
        // The adapter must be set before TabLayoutMediator.attach, which throws
        // IllegalStateException when the pager has no adapter.
        viewPager2.setAdapter(pagerAdapter);

        ViewPager2 viewPager22 = (ViewPager2) getCachedView(ViewIds.viewPager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager22, "viewPager");
        // With swiping disabled, a page changes only when its tab is selected.
        viewPager22.setUserInputEnabled(false);

        // attach keeps tab selection and page position in step both ways and builds one tab per
        // adapter page, titled from tabTitles.
        new TabLayoutMediator((TabLayout) getCachedView(ViewIds.tab), (ViewPager2) getCachedView(ViewIds.viewPager),
                (tab, position) -> tab.setText(tabTitles.get(position))).attach();
    }
}
