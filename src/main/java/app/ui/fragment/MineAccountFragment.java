package app.ui.fragment;

import com.melbelix.baselib.network.ServerSetting;
import app.ext.ExtensionsKt;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.resource.ResourceIds;
import app.data.binding.BindingParams;
import app.data.binding.Payload;
import app.ui.base.BaseFragment;
import app.util.CommonUtilsKt;
import app.util.PermissionUtilsKt;
import app.base.core.ext.LoadingKt;
import app.image.glide.GlideUtils;
import app.res.ViewIds;
import app.js.CoroutineUtils;
import app.client.core.request.FileUploadCallback;
import app.viewmodel.coroutine.UpdateInfoCoroutine;
import app.client.core.request.UpdateInfoObserver;
import app.common.util.android.files.FileUrlUtils;
import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.MineViewModel;
import com.melbelix.baselib.bean.res.DataBean;
import com.melbelix.baselib.bean.res.UserInfo;
import com.melbelix.baselib.weiget.CommonTopBarView;

import java.io.File;
import java.util.HashMap;

public final class MineAccountFragment extends BaseFragment {
    public HashMap viewCache;
    public final r.c viewModelDelegate;

    public MineAccountFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        this.viewModelDelegate = n.a.a.a.a.a(this, r.p.c.v_2.a(MineViewModel.class), new StoreProducer(fragmentSupplier), null);
    }

    @Override
    public void D() {
        super.D();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = O;
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        if (i2 == -1) {
            if (intent == null) {
                r.p.c.i.a();
                throw null;
            }
            File file = FileUrlUtils.uriToFile(intent.getData(), getHostActivity());
            if (CommonUtilsKt.isNotNull(file)) {
                MineViewModel viewModelOf = viewModel();
                r.p.c.i.a((Object) file, "uri2File");
                o.b.k.c activity = getHostActivity();
                UploadResultHandler uploadResultHandler = new UploadResultHandler();
                if (activity == null) {
                    r.p.c.i.a("context");
                    throw null;
                }
                LoadingKt.showLoading(viewModelOf.loading, activity);
                u.e0.a clientBuilder = new u.e0.a();
                u.e0 client = new u.e0(clientBuilder);
                u.j0.a bodyFactory = u.j0.Companion;
                u.c0.a mediaTypeFactory = u.c0.f;
                u.j0 fileBody = bodyFactory.a(u.c0.a.b("application/octet-stream"), file);
                u.d0.a multipartBuilder = new u.d0.a(null, 1);
                multipartBuilder.a(u.d0.g_3);
                multipartBuilder.a(((u.d0.c) null).a("classify", null, u.j0.Companion.a("0", null)));
                multipartBuilder.a(((u.d0.c) null).a("files", file.getName(), fileBody));
                u.d0 body = multipartBuilder.a();
                u.g0.a requestBuilder = new u.g0.a();
                requestBuilder.b(ServerSetting.baseUrl() + "ossfiles/upload");
                requestBuilder.a("POST", body);
                requestBuilder.a("Content-Type", "multipart/form-data");
                client.a(requestBuilder.a()).enqueue(new FileUploadCallback(viewModelOf, uploadResultHandler));
            }
        }
    }

    @Override
    public void onViewReady(View view) {
        ((CommonTopBarView) findCachedView(ViewIds.ctb_myAccount)).setBackClickHandler(new BackClickListener());
        TextView textView = (TextView) ((CommonTopBarView) findCachedView(ViewIds.ctb_myAccount)).findViewById(ResourceIds.CommonTopBar_tvTitle);
        r.p.c.i.a((Object) textView, "tvTitle");
        textView.setVisibility(0);
        UserInfo userInfo = CoroutineUtils.getObject("user_info", UserInfo.class);
        r.p.c.i.a((Object) userInfo, "userInfo");
        if (CommonUtilsKt.isNotNull(userInfo)) {
            String picId = CoroutineUtils.getString("user_pic_id", "");
            if (!(picId == null || picId.length() == 0)) {
                GlideUtils.loadWithoutOptions(getHostActivity(), ExtensionsKt.ossIdToUrl(picId), (ImageView) findCachedView(ViewIds.iv_head));
            }
            String nickName = CoroutineUtils.getString("user_nickname", "");
            TextView textView2 = (TextView) findCachedView(ViewIds.tv_nickName);
            r.p.c.i.a((Object) textView2, "tv_nickName");
            textView2.setText(nickName);
            if (CoroutineUtils.getPreferences().getInt("user_sex", -1) == 0) {
                TextView textView3 = (TextView) findCachedView(ViewIds.tv_sex);
                r.p.c.i.a((Object) textView3, "tv_sex");
                textView3.setText("女");
            } else {
                TextView textView4 = (TextView) findCachedView(ViewIds.tv_sex);
                r.p.c.i.a((Object) textView4, "tv_sex");
                textView4.setText("男");
            }
            String birth = CoroutineUtils.getString("user_birth_time", "");
            r.p.c.i.a((Object) birth, "birth");
            if (birth.length() != 0) {
                String millis = CommonUtilsKt.parseDateToMillis(birth);
                TextView textView5 = (TextView) findCachedView(ViewIds.tv_birthday);
                r.p.c.i.a((Object) textView5, "tv_birthday");
                textView5.setText(CommonUtilsKt.formatDate(Long.parseLong(millis), "yyyy-MM"));
            }
            TextView textView6 = (TextView) findCachedView(ViewIds.tv_phone);
            r.p.c.i.a((Object) textView6, "tv_phone");
            textView6.setText(userInfo.getPhone());
        }
    }

    public static final MineViewModel viewModelOf(MineAccountFragment fragment) {
        return fragment.viewModel();
    }

    public static final void startImagePicker(MineAccountFragment fragment) {
        fragment.openImagePicker();
    }

    public final MineViewModel viewModel() {
        return (MineViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public BindingParams getParams() {
        return new BindingParams(viewModel(), new ProfileUpdater(), null, null, 12);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_account;
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        if (strArr == null) {
            r.p.c.i.a("permissions");
            throw null;
        } else if (iArr == null) {
            r.p.c.i.a("grantResults");
            throw null;
        } else if (i == 10) {
            Context requireContext = requireContext();
            r.p.c.i.a((Object) requireContext, "requireContext()");
            if (PermissionUtilsKt.allPermissionsGranted(requireContext)) {
                openImagePicker();
            }
        }
    }

    public final void openImagePicker() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.addFlags(1);
        startActivityForResult(intent, 8797);
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final class ProfileUpdater extends Payload {

        public final void saveProfile(String str, int i, String str2, String str3, String str4, r.p.b.a<r.k_2> aVar) {
            if (str == null) {
                r.p.c.i.a("nickName");
                throw null;
            } else if (str2 == null) {
                r.p.c.i.a("birthTime");
                throw null;
            } else if (str3 == null) {
                r.p.c.i.a("phone");
                throw null;
            } else if (str4 == null) {
                r.p.c.i.a("portraitOssid");
                throw null;
            } else if (aVar == null) {
                r.p.c.i.a("call");
                throw null;
            } else {
                MineAccountFragment mineAccountFragment = MineAccountFragment.this;
                MineViewModel viewModelOf = MineAccountFragment.viewModelOf(mineAccountFragment);
                LifecycleOwner viewLifecycleOwner = MineAccountFragment.this.getFragment().getViewLifecycleOwner();
                r.p.c.i.a((Object) viewLifecycleOwner, "fragment.viewLifecycleOwner");
                o.b.k.c activity = MineAccountFragment.this.getHostActivity();
                ProfileSavedCallback callback = new ProfileSavedCallback(aVar);
                if (activity == null) {
                    r.p.c.i.a("context");
                    throw null;
                }
                LoadingKt.showLoading(viewModelOf.loading, activity);
                viewModelOf.launch(new UpdateInfoCoroutine(viewModelOf, str, i, str2, str3, str4, null), new UpdateInfoObserver(viewModelOf, viewLifecycleOwner, callback));
            }
        }
    }

    public final class BackClickListener extends r.p.c.j implements r.p.b.a<r.k_2> {
        public BackClickListener() {
            super(0);
        }

        @Override
        public r.k_2 invoke() {
            MineAccountFragment.this.getHostActivity().onBackPressed();
            return r.k_2.a;
        }
    }

    // Saves the profile again with the uploaded portrait's id
    final class UploadResultHandler extends r.p.c.j implements r.p.b.l {
        UploadResultHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            DataBean bean = (DataBean) o;
            if (bean == null) {
                r.p.c.i.a("it");
                throw null;
            }
            ProfileUpdater profileUpdater = new ProfileUpdater();
            TextView nickNameView = (TextView) MineAccountFragment.this.findCachedView(ViewIds.tv_nickName);
            r.p.c.i.a((Object) nickNameView, "tv_nickName");
            String nickName = nickNameView.getText().toString();
            TextView sexView = (TextView) MineAccountFragment.this.findCachedView(ViewIds.tv_sex);
            r.p.c.i.a((Object) sexView, "tv_sex");
            int sex = r.p.c.i.a((Object) sexView.getText().toString(), (Object) "男") ? 1 : 0;
            TextView birthdayView = (TextView) MineAccountFragment.this.findCachedView(ViewIds.tv_birthday);
            r.p.c.i.a((Object) birthdayView, "tv_birthday");
            String birthday = birthdayView.getText().toString();
            TextView phoneView = (TextView) MineAccountFragment.this.findCachedView(ViewIds.tv_phone);
            r.p.c.i.a((Object) phoneView, "tv_phone");
            profileUpdater.saveProfile(nickName, sex, birthday, phoneView.getText().toString(), bean.getOssid(), new AvatarSavedCallback(this, bean));
            return r.k_2.a;
        }
    }

    public static final class FragmentSupplier extends r.p.c.j implements r.p.b.a {
        public final Fragment fragment;

        public FragmentSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return fragment;
        }
    }

    public static final class StoreProducer extends r.p.c.j implements r.p.b.a {
        public final r.p.b.a ownerProducer;

        public StoreProducer(r.p.b.a ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public Object invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            r.p.c.i.a((Object) viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
    }

    public static final class ProfileSavedCallback extends r.p.c.j implements r.p.b.a {
        public final r.p.b.a call;

        public ProfileSavedCallback(r.p.b.a call) {
            super(0);
            this.call = call;
        }

        @Override
        public Object invoke() {
            call.invoke();
            return r.k_2.a;
        }
    }
}
