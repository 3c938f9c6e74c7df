/*
 * Hosts the three tab pages in R.id.fl and switches between them by hiding the current one and
 * showing the chosen one. tabs holds them in radio-button order, and currentTab tracks which one
 * is showing, starting at 0.
 */
package com.ca.cleaneating.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.MainViewModel;

import app.data.binding.BindingParams;
import app.data.binding.Payload;
import app.ui.base.BaseFragment;
import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 首页容器：底部三个标签（首页、班级、我的）切换各自的页面
 */
public class MainFragment extends BaseFragment {

    private final ISupportFragment[] tabs = new ISupportFragment[3];
    private int currentTab;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public BindingParams getParams() {
        MainViewModel viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        return new BindingParams(viewModel, new TabClickHandler(), null, null, 12);
    }

    @Override
    public void onViewReady(View view) {
        ISupportFragment home = findChildFragment(HomeFragment.class);
        // After the activity is recreated the children already exist, so they are looked up
        // instead of loaded a second time.
        if (home == null) {
            tabs[0] = new HomeFragment();
            tabs[1] = new ClassFragment();
            tabs[2] = new MineFragment();
            // 0 makes the first tab the one shown at start, matching currentTab's initial value.
            loadMultipleRootFragment(R.id.fl, 0, tabs);
        } else {
            tabs[0] = home;
            tabs[1] = findChildFragment(ClassFragment.class);
            tabs[2] = findChildFragment(MineFragment.class);
        }
    }

    public class TabClickHandler extends Payload {
        public void selectTab(int index) {
            // Reselecting the showing tab is skipped; otherwise the target is shown and the old
            // one hidden before currentTab moves.
            if (index != currentTab) {
                showHideFragment(tabs[index], tabs[currentTab]);
                currentTab = index;
            }
        }
    }

    /** Opens a tab from inside another tab, checking its button in the tab bar. */
    public class MainClickHandler {
        public void onTabClick(int index) {
            // The group's child at index must be a RadioButton, or the cast fails.
            RadioGroup group = requireView().findViewById(R.id.main_btngroup);
            ((RadioButton) group.getChildAt(index)).setChecked(true);
            // A new TabClickHandler works because, as an inner class, it shares this fragment's
            // tabs and currentTab.
            new TabClickHandler().selectTab(index);
        }
    }
}
