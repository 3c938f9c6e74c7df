/*
 * Shows the signed-in user's certificate screen. When the view is ready it sets the back action,
 * loads the portrait and nickname from the stored user_info object, shows the view model's loading
 * indicator and launches a request, passing along a CertificateListObserver that fills in the
 * list. Views are looked up through findCachedView, which keeps findViewById results in viewCache,
 * and onDestroyView and initData clear that map. The view model is created lazily through
 * CertificateStoreProducer and CertificateOwnerProducer, so it lives in this fragment's own
 * ViewModelStore.
 */
package app.ui.fragment;

import app.ext.ExtensionsKt;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.res.ViewIds;
import app.data.binding.BindingParams;
import app.image.glide.GlideUtils;
import app.js.CoroutineUtils;
import app.ui.base.BaseFragment;
import app.base.core.ext.LoadingKt;
import app.viewmodel.coroutine.MemberCertificatesCoroutine;
import app.viewmodel.coroutine.StudyListRequest;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.CertificateViewModel;
import com.melbelix.baselib.bean.res.UserInfo;
import com.melbelix.baselib.weiget.CommonTopBarView;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

public final class CertificateFragment extends BaseFragment {

    /**
     * Maps a view id to the View found for it. It is created on the first lookup and cleared when
     * the view hierarchy may be replaced. A null result is stored, but a null read counts as a
     * miss, so the search is repeated next time.
     */
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        // Clearing after super keeps views from the destroyed hierarchy from being handed back if
        // the fragment later builds a new view.
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void initData() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_certificate;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onViewReady(View view) {
        ((CommonTopBarView) findCachedView(ViewIds.ctb_myCertificate)).setBackClickHandler(new BackHandler());
        GlideUtils.loadWithPlaceholder(requireActivity(),
                "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F202006%2F06%2F20200606192747_zmbbn.thumb.400_0.jpeg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1615213199&t=5ba7558eb8aab44be7471c3c5541d53d",
                (ImageView) findCachedView(ViewIds.iv_head));
        // The result is dereferenced with no check, so this screen requires the user_info entry
        // that LoginFragment writes on a successful login.
        UserInfo userInfo = CoroutineUtils.getObject("user_info", UserInfo.class);
        String portraitUrl = ExtensionsKt.ossIdToUrl(String.valueOf(userInfo.getPortraitOssid()));
        // The stored portrait id is turned into an image URL and loaded into the same iv_head view
        // that the fixed image above targets.
        GlideUtils.loadWithPlaceholder(requireActivity(), portraitUrl, (ImageView) findCachedView(ViewIds.iv_head));
        TextView tv_name = (TextView) findCachedView(ViewIds.tv_name);
        Intrinsics.checkExpressionValueIsNotNull(tv_name, "tv_name");
        tv_name.setText(userInfo.getNickName());
        CertificateViewModel viewModel = getViewModel();
        FragmentActivity activity = requireActivity();
        CertificateListObserver listObserver = new CertificateListObserver(this);
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(activity, "context");
            throw null;
        }
        // The loading indicator is tied to the view model's loading state and the host activity
        // before the request starts.
        LoadingKt.showLoading(viewModel.loading, activity);
        // listObserver goes to StudyListRequest together with this fragment. It is the
        // CertificateListObserver that fills the count label and the RecyclerView from the
        // delivered list.
        viewModel.launchRequest(new MemberCertificatesCoroutine(viewModel), new StudyListRequest(viewModel, this, listObserver));

    }

    /**
     * Searches the root view only on a cache miss. If the fragment has no view yet it returns null
     * and caches nothing, so a later call can still find the view.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        View findViewById = root.findViewById(viewId);
        this.viewCache.put(Integer.valueOf(viewId), findViewById);
        return findViewById;
    }

    /**
     * Lets the top bar's back button act like the system back button on the host activity.
     */
    public final class BackHandler extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            requireActivity().onBackPressed();
            return Unit.INSTANCE;
        }

        public BackHandler() {
            super(0);
        }
    }

    /**
     * Built at construction but resolved on the first getViewModel call. The store comes from this
     * fragment, so the view model is scoped to the fragment.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CertificateViewModel.class), new CertificateStoreProducer(new CertificateOwnerProducer(this)), null);

    public static final CertificateViewModel viewModelOf(CertificateFragment certificateFragment) {
        return certificateFragment.getViewModel();
    }

    public final CertificateViewModel getViewModel() {
        return (CertificateViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public BindingParams getParams() {
        // Hands the view model to data binding with no payload object, unlike LoginFragment.
        return new BindingParams(getViewModel(), null, null, null, 14);
    }
}
