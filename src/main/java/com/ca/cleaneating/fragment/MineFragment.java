package com.ca.cleaneating.fragment;

import android.view.View;

import com.ca.cleaneating.R;

import app.ui.base.BaseFragment;

public class MineFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onViewReady(View view) {
    }
}
