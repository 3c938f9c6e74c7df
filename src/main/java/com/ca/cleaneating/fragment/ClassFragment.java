package com.ca.cleaneating.fragment;

import android.view.View;

import com.ca.cleaneating.R;

import app.ui.base.BaseFragment;

public class ClassFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_class;
    }

    @Override
    public void onViewReady(View view) {
    }
}
