package com.ca.cleaneating.fragment;

import android.view.View;

import com.ca.cleaneating.R;

import app.data.binding.Payload;
import app.ui.base.BaseFragment;
import app.ui.fragment.MineAccountFragment;

public class MineFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onViewReady(View view) {
    }

    /** The mine tab's clicks (FragmentMineBinding): screens start over MainFragment, the tabs' host. */
    public class MineClickHandler extends Payload {
        public final MainFragment host = (MainFragment) getParentFragment();
        public final MineFragment fragment = MineFragment.this;

        /** Avatar, name, phone and the account row open the account page. */
        public void handleClick() {
            host.start(new MineAccountFragment());
        }
    }
}
