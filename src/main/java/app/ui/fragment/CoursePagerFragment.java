package app.ui.fragment;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.base.BaseFragment;
import app.res.ViewIds;
import app.course.adapter.CoursePagerAdapter;
import app.client.core.util.CollectionUtils;
import com.google.android.material.tabs.TabLayout;
import com.melbelix.baselib.weiget.CommonTopBarView;

import java.util.HashMap;
import java.util.List;

public final class CoursePagerFragment extends BaseFragment {

    // views already looked up, keyed by id
    public HashMap viewCache;

    public final List<String> tabTitles = CollectionUtils.asList(new String[]{"开讲计划", "精彩回放"});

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
        ((CommonTopBarView) getCachedView(ViewIds.ctb_changeCoursePublices)).setBackClickHandler(new BackClickAction());

        CoursePagerAdapter pagerAdapter = new CoursePagerAdapter(getHostActivity());

        ViewPager2 viewPager2 = (ViewPager2) getCachedView(ViewIds.viewPager);
        r.p.c.i.a((Object) viewPager2, "viewPager");
        viewPager2.setAdapter(pagerAdapter);

        ViewPager2 viewPager22 = (ViewPager2) getCachedView(ViewIds.viewPager);
        r.p.c.i.a((Object) viewPager22, "viewPager");
        viewPager22.setUserInputEnabled(false);

        d.k.a.b.k0.b mediator = new d.k.a.b.k0.b((TabLayout) getCachedView(ViewIds.tab), (ViewPager2) getCachedView(ViewIds.viewPager), new d.k.a.b.k0.b.b_2() {
            @Override
            public final void a(TabLayout.g tab, int position) {
                if (tab == null) {
                    r.p.c.i.a("tab");
                    throw null;
                }
                tab.a(tabTitles.get(position));
            }
        });
        // link the tab layout and the pager
        if (mediator.g) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        if ((mediator.f = mediator.b.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.g = true;
        d.k.a.b.k0.b.c pageCallback = mediator.h = new d.k.a.b.k0.b.c(mediator.a);
        mediator.b.a(pageCallback);
        d.k.a.b.k0.b.d_2 tabListener = new d.k.a.b.k0.b.d_2(mediator.b, mediator.d);
        mediator.i = tabListener;
        TabLayout tabLayout = mediator.a;
        if (!tabLayout.M.contains(tabListener)) {
            tabLayout.M.add(tabListener);
        }
        if (mediator.c) {
            d.k.a.b.k0.b.a dataObserver = (d.k.a.b.k0.b.a) (mediator.j = mediator.new a());
            mediator.f.a_4.registerObserver(dataObserver);
        }
        mediator.a();
        mediator.a.a(mediator.b.getCurrentItem(), 0.0F, true, true);
    }
}
