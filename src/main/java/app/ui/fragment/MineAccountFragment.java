/*
 * Shows and edits the signed-in user's account. When the view is ready, profile fields are filled
 * from stored preferences. A picked image is uploaded and then saved as the new portrait:
 * openImagePicker leads to onActivityResult, which uploads the file, and UploadResultHandler then
 * rebuilds the profile from the text views and calls ProfileUpdater.saveProfile to launch the
 * update on the MineViewModel. The view model comes from a lazy delegate scoped to this fragment's
 * own store, and views are found through a per-id cache that is cleared when the view is
 * destroyed.
 */
package app.ui.fragment;

import com.melbelix.baselib.network.ServerSetting;
import app.ext.ExtensionsKt;
import android.app.Activity;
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import java.util.HashMap;

public final class MineAccountFragment extends BaseFragment {
    /**
     * Maps view ids to found views; it is created on the first lookup and emptied when the view is
     * destroyed.
     */
    public HashMap viewCache;
    /**
     * Creates the MineViewModel on first access through viewModel() and returns that same instance
     * afterwards.
     */
    public final kotlin.Lazy viewModelDelegate;

    public MineAccountFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // FragmentSupplier returns this fragment and StoreProducer reads its ViewModelStore, so
        // the view model is scoped to this fragment; the null factory producer leaves creation to
        // the default factory.
        this.viewModelDelegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MineViewModel.class), new StoreProducer(fragmentSupplier), null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            // Cached views belong to the destroyed hierarchy; clearing them stops findCachedView
            // from returning them once a new view is created.
            hashMap.clear();
        }
    }

    /**
     * Returns the view with the given id from this fragment's view and remembers the result, so
     * repeated lookups skip findViewById.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View root = getView();
            // Before the view exists or after it is gone there is nothing to search, so null is
            // returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            // A missing id stores null, which reads as a cache miss, so that id is searched again
            // on the next call.
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The request code is not checked; only an OK result can start an upload.
        if (resultCode == Activity.RESULT_OK) {
            // An OK result without an intent throws a NullPointerException rather than being
            // skipped.
            if (intent == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            // The picked content URI is turned into a File; if that yields null, nothing is
            // uploaded and no loading is shown.
            File file = FileUrlUtils.uriToFile(intent.getData(), getHostActivity());
            if (CommonUtilsKt.isNotNull(file)) {
                MineViewModel viewModelOf = viewModel();
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(file, "uri2File");
                androidx.appcompat.app.AppCompatActivity activity = getHostActivity();
                UploadResultHandler uploadResultHandler = new UploadResultHandler();
                // With no host activity, the Kotlin null-parameter check throws before the loading
                // indicator or the request.
                if (activity == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "context");
                    throw null;
                }
                // The loading state is set before the request is sent, and the upload callback
                // receives the same view model.
                LoadingKt.showLoading(viewModelOf.loading, activity);
                OkHttpClient client = new OkHttpClient();
                RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
                multipartBuilder.setType(MultipartBody.FORM);
                // The form has two parts: a classify field with the value 0, and the file itself
                // under files, sent as raw octet-stream bytes with its own name.
                multipartBuilder.addPart(MultipartBody.Part.createFormData("classify", null, RequestBody.create(null, "0")));
                multipartBuilder.addPart(MultipartBody.Part.createFormData("files", file.getName(), fileBody));
                MultipartBody body = multipartBuilder.build();
                Request.Builder requestBuilder = new Request.Builder();
                // The upload is posted to ossfiles/upload under the configured server base URL.
                // FileUploadCallback gets the view model and UploadResultHandler, which receives
                // the resulting DataBean.
                requestBuilder.url(ServerSetting.baseUrl() + "ossfiles/upload");
                requestBuilder.method("POST", body);
                requestBuilder.addHeader("Content-Type", "multipart/form-data");
                client.newCall(requestBuilder.build()).enqueue(new FileUploadCallback(viewModelOf, uploadResultHandler));
            }
        }
    }

    @Override
    public void onViewReady(View view) {
        ((CommonTopBarView) findCachedView(ViewIds.ctb_myAccount)).setBackClickHandler(new BackClickListener());
        // The title view is looked up inside the top bar itself and made visible.
        TextView textView = (TextView) ((CommonTopBarView) findCachedView(ViewIds.ctb_myAccount)).findViewById(ResourceIds.CommonTopBar_tvTitle);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "tvTitle");
        textView.setVisibility(View.VISIBLE);
        // Everything shown here comes from stored preferences rather than the network; the stored
        // user object gates the whole block and supplies only the phone number.
        UserInfo userInfo = CoroutineUtils.getObject("user_info", UserInfo.class);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(userInfo, "userInfo");
        if (CommonUtilsKt.isNotNull(userInfo)) {
            String picId = CoroutineUtils.getString("user_pic_id", "");
            // A null or empty picture id leaves the head image unchanged.
            if (!(picId == null || picId.length() == 0)) {
                GlideUtils.loadWithoutOptions(getHostActivity(), ExtensionsKt.ossIdToUrl(picId), (ImageView) findCachedView(ViewIds.iv_head));
            }
            String nickName = CoroutineUtils.getString("user_nickname", "");
            TextView textView2 = (TextView) findCachedView(ViewIds.tv_nickName);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView2, "tv_nickName");
            textView2.setText(nickName);
            // A missing sex key reads as -1, so only a stored 0 shows "女"; -1, 1 or any other
            // value shows "男".
            if (CoroutineUtils.getPreferences().getInt("user_sex", -1) == 0) {
                TextView textView3 = (TextView) findCachedView(ViewIds.tv_sex);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView3, "tv_sex");
                textView3.setText("女");
            } else {
                TextView textView4 = (TextView) findCachedView(ViewIds.tv_sex);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView4, "tv_sex");
                textView4.setText("男");
            }
            String birth = CoroutineUtils.getString("user_birth_time", "");
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(birth, "birth");
            // An empty birth string leaves the birthday view unchanged. Otherwise the string is
            // parsed to milliseconds, which come back as a string and are then shown as year and
            // month only, so the day is dropped.
            if (birth.length() != 0) {
                String millis = CommonUtilsKt.parseDateToMillis(birth);
                TextView textView5 = (TextView) findCachedView(ViewIds.tv_birthday);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView5, "tv_birthday");
                textView5.setText(CommonUtilsKt.formatDate(Long.parseLong(millis), "yyyy-MM"));
            }
            TextView textView6 = (TextView) findCachedView(ViewIds.tv_phone);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView6, "tv_phone");
            // The phone number comes from the user object, not from a separate preference.
            textView6.setText(userInfo.getPhone());
        }
    }

    /**
     * Static accessor that lets the inner ProfileUpdater reach the view model.
     */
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A null array throws Kotlin's null-parameter error before the request code is checked.
        if (permissions == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "permissions");
            throw null;
        } else if (grantResults == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "grantResults");
            throw null;
        } else if (requestCode == 10) {
            Context requireContext = requireContext();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
            if (PermissionUtilsKt.allPermissionsGranted(requireContext)) {
                openImagePicker();
            }
        }
    }

    public final void openImagePicker() {
        // Asks for content from the external images collection with an image MIME type and grants
        // read access to the returned URI; the result arrives in onActivityResult.
        Intent intent = new Intent("android.intent.action.GET_CONTENT", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, 8797);
    }

    /**
     * Empties the view cache directly, without waiting for onDestroyView.
     */
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Payload placed in the binding params; UploadResultHandler also builds one to save the
     * profile after an upload.
     */
    public final class ProfileUpdater extends Payload {
        public final MineAccountFragment fragment = MineAccountFragment.this;

        public final void saveProfile(String nickName, int sex, String birthTime, String phone, String portraitOssid, kotlin.jvm.functions.Function0<kotlin.Unit> call) {
            // Every string argument and the callback must be non-null; they are checked in
            // parameter order, and the first null found throws.
            if (nickName == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "nickName");
                throw null;
            } else if (birthTime == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "birthTime");
                throw null;
            } else if (phone == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "phone");
                throw null;
            } else if (portraitOssid == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "portraitOssid");
                throw null;
            } else if (call == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "call");
                throw null;
            } else {
                MineAccountFragment mineAccountFragment = MineAccountFragment.this;
                MineViewModel viewModelOf = MineAccountFragment.viewModelOf(mineAccountFragment);
                // Needs a live fragment view, because the observer is tied to the view lifecycle
                // and getViewLifecycleOwner throws when there is no view.
                LifecycleOwner viewLifecycleOwner = MineAccountFragment.this.getFragment().getViewLifecycleOwner();
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(viewLifecycleOwner, "fragment.viewLifecycleOwner");
                androidx.appcompat.app.AppCompatActivity activity = MineAccountFragment.this.getHostActivity();
                ProfileSavedCallback callback = new ProfileSavedCallback(call);
                if (activity == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "context");
                    throw null;
                }
                // Loading is shown first. The coroutine then sends the new fields, and
                // UpdateInfoObserver handles the result with ProfileSavedCallback wrapping call.
                LoadingKt.showLoading(viewModelOf.loading, activity);
                viewModelOf.launch(new UpdateInfoCoroutine(viewModelOf, nickName, sex, birthTime, phone, portraitOssid), new UpdateInfoObserver(viewModelOf, viewLifecycleOwner, callback));
            }
        }
    }

    public final class BackClickListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        public BackClickListener() {
            super(0);
        }

        @Override
        public kotlin.Unit invoke() {
            // The top bar's back button acts like a system back press on the host activity.
            MineAccountFragment.this.getHostActivity().onBackPressed();
            return kotlin.Unit.INSTANCE;
        }
    }

    // Saves the profile again with the uploaded portrait's id
    public final class UploadResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        final MineAccountFragment fragment = MineAccountFragment.this;

        UploadResultHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            DataBean bean = (DataBean) o;
            // A null upload result throws instead of saving anything.
            if (bean == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            ProfileUpdater profileUpdater = new ProfileUpdater();
            TextView nickNameView = (TextView) MineAccountFragment.this.findCachedView(ViewIds.tv_nickName);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(nickNameView, "tv_nickName");
            // The profile sent is read back from the text views, so it matches what the screen
            // shows rather than the stored preferences.
            String nickName = nickNameView.getText().toString();
            TextView sexView = (TextView) MineAccountFragment.this.findCachedView(ViewIds.tv_sex);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(sexView, "tv_sex");
            // Only the exact text "男" maps to 1; anything else, including empty text, maps to 0. A
            // stored sex of 0 therefore round-trips as 0, while a stored -1 or 2 is shown as "男"
            // and saved back as 1.
            int sex = kotlin.jvm.internal.Intrinsics.areEqual(sexView.getText().toString(), "男") ? 1 : 0;
            TextView birthdayView = (TextView) MineAccountFragment.this.findCachedView(ViewIds.tv_birthday);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(birthdayView, "tv_birthday");
            // The birthday is sent in the year-month form written by onViewReady, or as whatever
            // the view held if no birth date was stored.
            String birthday = birthdayView.getText().toString();
            TextView phoneView = (TextView) MineAccountFragment.this.findCachedView(ViewIds.tv_phone);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(phoneView, "tv_phone");
            // The portrait id comes from the upload result, and UpdateHeadPicTask, built with that
            // same result, becomes the completion callback.
            profileUpdater.saveProfile(nickName, sex, birthday, phoneView.getText().toString(), bean.getOssid(), new UpdateHeadPicTask(this, bean));
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Returns the fragment given at construction and serves as the owner producer for
     * StoreProducer.
     */
    public static final class FragmentSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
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

    public static final class StoreProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final kotlin.jvm.functions.Function0 ownerProducer;

        public StoreProducer(kotlin.jvm.functions.Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public Object invoke() {
            // The owner producer's result must be a ViewModelStoreOwner, or this cast fails.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
    }

    /**
     * Adapts the caller's callback into a no-argument function that runs it and returns Unit.
     */
    public static final class ProfileSavedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final kotlin.jvm.functions.Function0 call;

        public ProfileSavedCallback(kotlin.jvm.functions.Function0 call) {
            super(0);
            this.call = call;
        }

        @Override
        public Object invoke() {
            call.invoke();
            return kotlin.Unit.INSTANCE;
        }
    }
}
