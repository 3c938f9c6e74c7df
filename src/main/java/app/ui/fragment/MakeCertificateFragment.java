/*
 * Screen that issues or shows a course certificate. onViewReady reads the period id, a mode, an
 * image id and the course name from arguments, then takes one of three paths. In mode 1 it shows
 * the existing certificate image. Otherwise, a stored real name triggers issueCertificate on the
 * view model, and its callback shows the new certificate and posts on LiveEventBus. With no stored
 * name it sets up name entry, and the confirm button is enabled only while the name field has
 * text. Each path sets the view model's showLoading and showError flags.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.res.ViewIds;
import app.ext.ExtensionsKt;
import app.data.binding.BindingParams;
import app.data.binding.Payload;
import app.js.CoroutineUtils;
import app.image.glide.GlideUtils;
import app.ui.base.BaseFragment;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.MakeCertificateViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melbelix.baselib.bean.res.IssueCertificateBean;
import com.melbelix.baselib.weiget.CommonTopBarView;

import java.util.HashMap;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MakeCertificateFragment extends BaseFragment {

    /**
     * Last certificate delivered by issueCertificate. Only CertificateIssuedCallback sets it.
     */
    public IssueCertificateBean certificate;
    /**
     * Comes from the whatToDo argument, which is 0 when absent. The value 1 shows the certificate
     * from imageOssId; any other value goes through the real name check.
     */
    public int whatToDo;
    /**
     * The store comes from this fragment's own getViewModelStore, so the model is scoped to this
     * fragment.
     */
    public final Lazy viewModelLazy =
            FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MakeCertificateViewModel.class),
            this::getViewModelStore, null);
    public HashMap viewCache;
    public String periodId;
    public String imageOssId;
    public String trainingName;

    /**
     * Empty-string defaults keep the three strings non-null when no arguments were set.
     */
    public MakeCertificateFragment() {
        periodId = "";
        imageOssId = "";
        trainingName = "";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
            return;
        }
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_make_certificate;
    }

    @Override
    public void onViewReady(View view) {
        ((CommonTopBarView) findCachedView(ViewIds.ctb_makeCertificate)).setBackClickHandler(new CertificateBackAction());
        // Without arguments, all four fields keep their defaults: empty strings and whatToDo 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("periodId", "");
            Intrinsics.checkExpressionValueIsNotNull(string, "it.getString(\"periodId\", \"\")");
            periodId = string;
            whatToDo = arguments.getInt("whatToDo");
            String ossId = arguments.getString("userCertificateImgOssId", "");
            Intrinsics.checkExpressionValueIsNotNull(ossId, "it.getString(\"userCertificateImgOssId\", \"\")");
            imageOssId = ossId;
            String name = arguments.getString("trainingName", "");
            Intrinsics.checkExpressionValueIsNotNull(name, "it.getString(\"trainingName\", \"\")");
            trainingName = name;
        }
        TextView textView = (TextView) findCachedView(ViewIds.tv_tipContent);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_tipContent");
        textView.setText("1. 请谨慎填写,每人仅能填写一次真实姓名。\n\n 2. 填写后,未来您的每个课程获得的证书都会写上您的真实姓名。\n\n 3. 有任何问题请咨询客服。");
        ((EditText) findCachedView(ViewIds.et_name)).addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                // Enables vtn_sure only while the text is non-empty. Typing one character enables
                // it, and deleting back to empty disables it.
                Button button = (Button) MakeCertificateFragment.this.findCachedView(ViewIds.vtn_sure);
                Intrinsics.checkExpressionValueIsNotNull(button, "vtn_sure");
                // A null Editable ends in throwNpe rather than leaving the button as it is.
                Integer length = editable != null ? Integer.valueOf(editable.length()) : null;
                if (length != null) {
                    button.setEnabled(length.intValue() > 0);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        // Both flags are reset first; each branch below then sets them again for its own state.
        getViewModel().showLoading.setValue(false);
        getViewModel().showError.setValue(false);
        // Mode 1: the certificate already exists, so its image and the course name are shown
        // without calling issueCertificate. The flags are set to showLoading false and showError
        // true.
        if (whatToDo == 1) {
            getViewModel().showLoading.setValue(false);
            getViewModel().showError.setValue(true);
            GlideUtils.loadWithCorners(requireActivity(), ExtensionsKt.ossIdToUrl(String.valueOf(imageOssId)), false, false, false, false, R.drawable.icon_zanwei, 12, (ImageView) findCachedView(ViewIds.iv_certificateGet));
            TextView nameView = (TextView) findCachedView(ViewIds.tv_CertificateGetName);
            Intrinsics.checkExpressionValueIsNotNull(nameView, "tv_CertificateGetName");
            nameView.setText(trainingName);
            return;
        }
        // The value stored under user_real_name picks the path: non-empty issues a certificate
        // right away, while null or empty falls through to name entry.
        String realName = CoroutineUtils.get("user_real_name", "");
        if (realName != null && realName.length() != 0) {
            getViewModel().showLoading.setValue(false);
            getViewModel().showError.setValue(false);
            MakeCertificateViewModel viewModel = getViewModel();
            LifecycleOwner viewLifecycleOwner = getFragment().getViewLifecycleOwner();
            Intrinsics.checkExpressionValueIsNotNull(viewLifecycleOwner, "fragment.viewLifecycleOwner");
            // Sends the view lifecycle owner, the activity, periodId and the stored name. The
            // result arrives in CertificateIssuedCallback.
            viewModel.issueCertificate(viewLifecycleOwner, requireActivity(), periodId, realName, new CertificateIssuedCallback());
            return;
        }
        // No stored name: the flags become showLoading true and showError false, and tv_sign gets
        // 恭喜您获得 plus a line break followed by the course name.
        getViewModel().showLoading.setValue(true);
        getViewModel().showError.setValue(false);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.clear();
        String congratsText = "恭喜您获得 \n";
        spannableStringBuilder.append((CharSequence) congratsText);
        spannableStringBuilder.append((CharSequence) trainingName);
        TextView signView = (TextView) findCachedView(ViewIds.tv_sign);
        signView.setText(spannableStringBuilder);
    }

    @Override
    public void initData() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
            return;
        }
    }

    /**
     * The first call creates the view model through the lazy; later calls return that same
     * instance.
     */
    public final MakeCertificateViewModel getViewModel() {
        return (MakeCertificateViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public BindingParams getParams() {
        // getViewModelOf(this) returns the same instance as getViewModel, so the binding and this
        // fragment share one model.
        return new BindingParams(getViewModelOf(this), new CertificateClickHandler(), null, null, 12);
    }

    public final class CertificateClickHandler extends Payload {
        public final MakeCertificateFragment getFragment() {
            return MakeCertificateFragment.this;
        }
    }

    /**
     * Same id cache as in the other fragments: returns null before the view exists, and null
     * lookups are retried because they read as misses.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    public static final MakeCertificateViewModel getViewModelOf(MakeCertificateFragment makeCertificateFragment) {
        return (MakeCertificateViewModel) makeCertificateFragment.getViewModel();
    }

    private final class CertificateBackAction extends Lambda<Unit> implements Function0<Unit> {
        CertificateBackAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            MakeCertificateFragment.this.requireActivity().onBackPressed();
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles issueCertificate's result. It stores the certificate and sets the flags as in mode
     * 1. It shows the certificate image from the bean's own ossId with trainingName, then posts
     * true on the makeCertificate event.
     */
    private final class CertificateIssuedCallback extends Lambda<Unit> implements Function1<IssueCertificateBean, Unit> {
        CertificateIssuedCallback() {
            super(1);
        }

        @Override
        public final Unit invoke(IssueCertificateBean it) {
            if (it != null) {
                MakeCertificateFragment.this.certificate = it;
                MakeCertificateFragment.this.getViewModel().showLoading.setValue(false);
                MakeCertificateFragment.this.getViewModel().showError.setValue(true);
                GlideUtils.loadWithCorners(MakeCertificateFragment.this.requireActivity(), ExtensionsKt.ossIdToUrl(String.valueOf(it.getImageOssId())), false, false, false, false, R.drawable.icon_zanwei, 12, (ImageView) MakeCertificateFragment.this.findCachedView(ViewIds.iv_certificateGet));
                TextView textView = (TextView) MakeCertificateFragment.this.findCachedView(ViewIds.tv_CertificateGetName);
                Intrinsics.checkExpressionValueIsNotNull(textView, "tv_CertificateGetName");
                textView.setText(trainingName);
                LiveEventBus.get("makeCertificate").post(Boolean.valueOf(true));
                return Unit.INSTANCE;
            }
            // A null result fails with Kotlin's null-parameter check instead of updating the
            // screen.
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
    }
}
