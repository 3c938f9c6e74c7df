package com.ca.cleaneating.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.MineViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melbelix.baselib.bean.res.UserInfo;

import app.data.binding.BindingParams;
import app.data.binding.Payload;
import app.ext.ExtensionsKt;
import app.image.glide.GlideUtils;
import app.js.CoroutineUtils;
import app.ui.base.BaseFragment;
import app.ui.fragment.AboutUsFragment;
import app.ui.fragment.LoginFragment;
import app.ui.fragment.MineAccountFragment;
import kotlin.Unit;

public class MineFragment extends BaseFragment {
    private MineViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public BindingParams getParams() {
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        return new BindingParams(viewModel, new MineClickHandler());
    }

    @Override
    public void onViewReady(View view) {
        // the version row opens About us
        view.findViewById(R.id.tv_mineVersion).setOnClickListener(v -> ((MainFragment) getParentFragment()).start(new AboutUsFragment()));
        // a new avatar uploaded on the account page (UpdateHeadPicTask) shows here too
        LiveEventBus.get("changHeadPic", Boolean.class).observe(getViewLifecycleOwner(), changed -> showMember());
    }

    /** Each time the tab shows (a login, a profile change or messages read on a screen over it), the header is read again. */
    @Override
    public void onSupportVisible() {
        showMember();
    }

    /** The header: the logged-in member's avatar, nickname and phone; the unread-messages flag. */
    private void showMember() {
        View view = requireView();
        UserInfo userInfo = CoroutineUtils.getObject("user_info", UserInfo.class);
        ((TextView) view.findViewById(R.id.tv_mineName)).setText(userInfo == null ? "" : CoroutineUtils.getString("user_nickname", ""));
        ((TextView) view.findViewById(R.id.tv_minePhone)).setText(userInfo == null ? "" : userInfo.getPhone());
        ImageView avatar = view.findViewById(R.id.iv_mineHead);
        String picId = CoroutineUtils.getString("user_pic_id", "");
        if (userInfo != null && !picId.isEmpty()) {
            GlideUtils.loadWithoutOptions(getHostActivity(), ExtensionsKt.ossIdToUrl(picId), avatar);
        } else {
            avatar.setImageResource(R.drawable.icon_zanwei);
        }
        if (userInfo != null) {
            viewModel.getUnreadFlag(getViewLifecycleOwner(), flag -> Unit.INSTANCE);
        } else {
            viewModel.featureEnabled.setValue(false);
        }
    }

    /** The mine tab's clicks (FragmentMineBinding): screens start over MainFragment, the tabs' host. */
    public class MineClickHandler extends Payload {
        public final MainFragment host = (MainFragment) getParentFragment();
        public final MineFragment fragment = MineFragment.this;

        /** Avatar, name, phone and the account row open the account page; a new user logs in first. */
        public void handleClick() {
            if (CoroutineUtils.getObject("user_info", UserInfo.class) == null) {
                host.startForResult(LoginFragment.newInstance("from_main_login_mine"), 1000);
            } else {
                host.startForResult(new MineAccountFragment(), 1000);
            }
        }
    }
}
