/*
 * Shows the account-cancellation screen: three numbered warning lines, with the irreversible parts
 * in the color_c41e3a accent, and a button that opens a confirmation dialog. Confirming calls the
 * fragment-scoped MineViewModel's logout with a success action. That action blanks the stored
 * member id, student number, cookie and token, finishes the host activity and starts MainActivity.
 * Views come from findCachedView, whose id-to-view map is cleared in initData and onDestroyView so
 * entries from an old view are not reused.
 */
package app.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;

import com.ca.cleaneating.R;
import com.ca.cleaneating.activity.MainActivity;
import com.ca.cleaneating.viewmodel.MineViewModel;

import java.util.HashMap;

import app.data.binding.BindingParams;
import app.res.ViewIds;
import app.lib.common.util.SpanUtils;
import app.js.CoroutineUtils;
import app.ui.base.BaseFragment;
import app.ui.dialog.LogoutDialog;
import app.ext.ExtensionsKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * 注销账号
 */
public final class CancelAccountFragment extends BaseFragment {

    /**
     * Created on the first getValue and stored in this fragment's own ViewModelStore through the
     * two provider classes passed here.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(MineViewModel.class), new CancelAccountViewModelStoreProvider(new CancelAccountFragmentProvider(this)), null);
    /**
     * Built lazily by findCachedView; maps a view id to the view found in the current root.
     */
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cancel_account;
    }

    @Override
    public BindingParams getParams() {
        return new BindingParams((MineViewModel) viewModelLazy.getValue());
    }

    @Override
    public void initData() {
        // Drops any views cached from an earlier root before the screen is set up.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After the view is destroyed the cached views belong to a dead hierarchy, so the map is
        // emptied before a new view can be created.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onViewReady(View view) {
        SpanUtils.Builder string1 = SpanUtils.from("1.7天内登录账户，个人相关数据将不会被清空");
        string1.setForegroundColor(ExtensionsKt.getColor(R.color.color_black));
        TextView tvStep1 = (TextView) this.findCachedView(ViewIds.tv_step1);

        tvStep1.setText(string1.builder);

        SpanUtils.Builder string2 = SpanUtils.from("2.已购买的课程将在7天后");

        // Each setForegroundColor call sits right after the segment it is paired with, so new
        // segments must keep this text-then-color order.
        string2.setForegroundColor(ExtensionsKt.getColor(R.color.color_black));
        string2.append("永久清空");
        string2.setForegroundColor(ExtensionsKt.getColor(R.color.color_c41e3a));
        string2.append("、且不可恢复");
        string2.setForegroundColor(ExtensionsKt.getColor(R.color.color_black));

        TextView tvStep2 = (TextView) this.findCachedView(ViewIds.tv_step2);
        tvStep2.setText(string2.builder);

        SpanUtils.Builder string3 = SpanUtils.from("3.听课、随堂作业、毕业证书等任何内容和信息将");

        string3.setForegroundColor(ExtensionsKt.getColor(R.color.color_black));
        string3.append("全部清空");
        string3.setForegroundColor(ExtensionsKt.getColor(R.color.color_c41e3a));

        TextView tvStep3 = (TextView) this.findCachedView(ViewIds.tv_step3);
        tvStep3.setText(string3.builder);

        Button btnCancelAccount = (Button) this.findCachedView(ViewIds.btn_cancelAccount);
        // The listener keeps the fragment so the dialog can later reach its host activity and view
        // model.
        btnCancelAccount.setOnClickListener(new CancelAccountFragment.CancelAccountClickListener(this));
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
            // With no root, before the view exists or after it is gone, null is returned and
            // nothing is cached, so a later call tries again.
            if (root == null) {
                return null;
            }

            view = root.findViewById(viewId);
            // A null from findViewById is stored as well, but because get then returns null, the
            // lookup simply repeats on the next call.
            this.viewCache.put(viewId, view);
        } else {
            view = cached;
        }

        return view;
    }

    /**
     * Builds and shows a new confirmation dialog on every tap; only onConfirm starts the logout.
     */
    public static final class CancelAccountClickListener implements View.OnClickListener {
        final CancelAccountFragment fragment;

        @Override
        public final void onClick(View view) {
            (new LogoutDialog(this.fragment.getHostActivity(), "请再次确定是否要注销账号", new LogoutDialog.LogoutListener() {
                @Override
                public void onConfirm() {
                    MineViewModel viewModel = (MineViewModel) CancelAccountClickListener.this.fragment.viewModelLazy.getValue();
                    LifecycleOwner owner = CancelAccountClickListener.this.fragment.getFragment().getViewLifecycleOwner();

                    final class LogoutSuccessAction extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            // 清除本地登录信息
                            CoroutineUtils.put("user_member_id", "");
                            CoroutineUtils.put("user_student_no", "");
                            CoroutineUtils.put("user_Cookie", "");
                            CoroutineUtils.put("user_token", "");
                            // 跳转MainActivity
                            CancelAccountClickListener.this.fragment.getHostActivity().finish();
                            // The host activity is finished before MainActivity starts, so going
                            // back does not return to this screen.
                            CancelAccountClickListener.this.fragment.startActivity(new Intent(CancelAccountClickListener.this.fragment.getHostActivity(), MainActivity.class));
                            return Unit.INSTANCE;
                        }

                        LogoutSuccessAction() {
                            super(0);
                        }
                    }

                    //处理注销
                    viewModel.logout(owner, CancelAccountClickListener.this.fragment.getHostActivity(), new LogoutSuccessAction());
                }

                // Cancelling sends no request and changes no stored value.
                @Override
                public void cancel() {
                }
            })).show();
        }

        CancelAccountClickListener(CancelAccountFragment fragment) {
            this.fragment = fragment;
        }
    }
}
