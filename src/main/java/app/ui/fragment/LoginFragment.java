/*
 * Runs the login screen: phone entry that enables login only for a valid number, a six-character
 * code field, clickable agreement links and WeChat login. WeChat results arrive through a receiver
 * registered in onViewReady and unregistered in onDestroyView. Login results come through the view
 * model's loginResult. They either start LoginFragment2 so the user can bind a phone, or they
 * store the user fields, set a result code chosen by the FROM argument and go back. CourseListener
 * gives data binding the same return path, and views are cached in viewCache.
 */
package app.ui.fragment;

import app.ext.ExtensionsKt;
import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;

import app.res.ViewIds;
import app.data.binding.BindingParams;
import app.data.binding.Payload;
import app.js.CoroutineUtils;
import app.ui.base.BaseFragment;
import app.lib.common.util.SpanUtils;
import app.wechat.WxApiHolder;
import app.wechat.WxLoginReceiver;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.LoginViewModel;
import com.melbelix.baselib.bean.res.UserInfo;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.regex.Pattern;

public final class LoginFragment extends BaseFragment {
   
    /**
     * Holds views by id as filled by findCachedView. A null result is treated as a miss, and the
     * map is cleared in initData and onDestroyView.
     */
    public HashMap viewCache;
    /**
     * Holds the WeChat openid, stored alongside the unionid below when an account still has to
     * bind a phone. Both stay empty until then.
     */
    public String wxOpenId="";
    public String wxUnionId="";
    /**
     * Holds the screen that opened login, read from the FROM argument. A successful login and
     * returnToPrevious both throw if it is still null, so the fragment should be built through
     * newInstance.
     */
    public String fromSource;
    /**
     * Becomes true only when a login result reports the member id "-1".
     */
    public boolean needBindPhone=false;
    public boolean pendingFlag;
    /**
     * Registered in onViewReady, then unregistered and set to null in onDestroyView, so each view
     * lifetime registers it once.
     */
    public WxLoginReceiver wxLoginReceiver;
    @Override
    public void initData() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return  R.layout.fragment_login;
    }

    @Override
    public void onViewReady(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing FROM key yields "", so fromSource is set whenever arguments exist. Without
            // arguments it stays null.
            String string = bundle.getString("FROM", "");
            Intrinsics.checkExpressionValueIsNotNull(string, "it.getString(FROM, \"\")");
            this.fromSource = string;
        }
        ((TextView) findCachedView(ViewIds.tv_quickLogin)).getPaint().setFakeBoldText(true);
        ((TextView) findCachedView(ViewIds.tv_appName)).getPaint().setFakeBoldText(true);
        ((TextView) findCachedView(ViewIds.tv_getCode)).getPaint().setFakeBoldText(true);
        TextView tv_agreement = (TextView) findCachedView(ViewIds.tv_agreement);
        Intrinsics.checkExpressionValueIsNotNull(tv_agreement, "tv_agreement");
        // LinkMovementMethod is what lets the ClickableSpans set below receive taps.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        SpanUtils.Builder agreement = SpanUtils.from("登录/注册则视为您已阅读并同意示例应用 \n");
        agreement.setForegroundColor(ExtensionsKt.getColor(R.color.color_B7B7B7));
        agreement.append("《用户服务协议》");
        agreement.setForegroundColor(ExtensionsKt.getColor(R.color.color_5A5A5A));
        // Each clickable span runs from agreement.start to the current builder length, which
        // covers the segment just appended. It therefore has to be set before the next append.
        agreement.builder.setSpan(new AgreementClickSpan(this), agreement.start, agreement.builder.length(), agreement.flag);
        agreement.append("和");
        agreement.setForegroundColor(ExtensionsKt.getColor(R.color.color_B7B7B7));
        agreement.append("《隐私政策》");
        agreement.setForegroundColor(ExtensionsKt.getColor(R.color.color_5A5A5A));
        agreement.builder.setSpan(new PrivacyClickableSpan(this), agreement.start, agreement.builder.length(), agreement.flag);
        TextView tv_agreement2 = (TextView) findCachedView(ViewIds.tv_agreement);
        Intrinsics.checkExpressionValueIsNotNull(tv_agreement2, "tv_agreement");

        tv_agreement2.setText(agreement.builder);
        Activity context = getActivity();
        if (context != null) {
            // The WeChat API object is shared through WxApiHolder.api before the app id is
            // registered. This whole setup needs a non-null activity, and the final else branch
            // throws otherwise.
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            Intrinsics.checkExpressionValueIsNotNull(api, "WXAPIFactory.createWXAPI(context, APP_ID,true)");
            WxApiHolder.api = api;
            api.registerApp("YOUR_WECHAT_APP_ID");
            EditText et_code = (EditText) findCachedView(ViewIds.et_code);
            Intrinsics.checkExpressionValueIsNotNull(et_code, "et_code");
            // Limits the verification code to six characters.
            et_code.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            ((EditText) findCachedView(ViewIds.et_phone)).addTextChangedListener(new TextWatcher() {
                @Override // android.text.TextWatcher
                public void afterTextChanged(Editable s) {
                    LoginViewModel viewModelOf = LoginFragment.viewModelOf(LoginFragment.this);
                    // Example: 13900000000 has 1, then a digit from 3 to 9, then nine more digits,
                    // so it matches and enables login. 12900000000 fails on the second digit, and
                    // 1390000000 is one digit short.
                    String phone = String.valueOf(s);
                    if (viewModelOf == null) {
                        throw null;
                    }
                    TextView tv_countryCode;
                    String color;
                    // Login is only enabled for a valid mainland mobile number
                    if (Pattern.matches("^1[3-9]\\d{9}$", phone)) {
                        TextView tv_login = (TextView) LoginFragment.this.findCachedView(ViewIds.tv_login);
                        Intrinsics.checkExpressionValueIsNotNull(tv_login, "tv_login");
                        tv_login.setEnabled(true);
                        tv_countryCode = (TextView) LoginFragment.this.findCachedView(ViewIds.tv_countryCode);
                        // The country code turns black for a valid number and light grey (#D6D6D6)
                        // otherwise.
                        color = "#000000";
                    } else {
                        TextView tv_login = (TextView) LoginFragment.this.findCachedView(ViewIds.tv_login);
                        Intrinsics.checkExpressionValueIsNotNull(tv_login, "tv_login");
                        tv_login.setEnabled(false);
                        tv_countryCode = (TextView) LoginFragment.this.findCachedView(ViewIds.tv_countryCode);
                        color = "#D6D6D6";
                    }
                    tv_countryCode.setTextColor(Color.parseColor(color));
                }

                @Override // android.text.TextWatcher
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override // android.text.TextWatcher
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("wx_login_action");
            // The receiver passes broadcasts with action wx_login_action to WxLoginCallback.
            // RECEIVER_NOT_EXPORTED keeps other apps from delivering to it.
            this.wxLoginReceiver = new WxLoginReceiver(new WxLoginCallback(this));
            Activity activity = requireActivity();
            WxLoginReceiver wxLoginReceiver2 = this.wxLoginReceiver;
            if (wxLoginReceiver2 != null) {
                activity.registerReceiver(wxLoginReceiver2, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                LoginViewModel viewModel = getViewModel();
                // Observing with the view lifecycle owner removes the observer when the view is
                // destroyed, which matches the receiver's lifetime.
                viewModel.loginResult.observe(getViewLifecycleOwner(), new SimpleObserver() {

                    @Override // com.melbelix.baselib.network.SimpleObserver
                    public void onFail(int code, String msg) {
                    }

                    @Override
                    public void onChanged(Object msg) {
                        onChanged((Message) msg);
                    }

                    @Override // com.melbelix.baselib.network.SimpleObserver
                    public void onChanged(Message msg) {
                        if (msg != null) {
                            // A non-null message goes to SimpleObserver's default handling. A null
                            // message throws NullPointerException.
                            SimpleObserver.DefaultImpls.onChanged(this, msg);
                            return;
                        }
                        Intrinsics.checkNotNullParameter(msg, "msg");
                        throw null;
                    }

                    @Override // com.melbelix.baselib.network.SimpleObserver
                    public void onFinish() {
                        SimpleObserver.DefaultImpls.onFinish(this);
                    }

                    @Override // com.melbelix.baselib.network.SimpleObserver
                    public void onSuccess(Object o) {
                        UserInfo userInfo = (UserInfo) o;
                        // A null result is ignored and leaves the screen unchanged.
                        if (userInfo != null) {
                            // A member id of "-1" means the WeChat account still needs a phone number
                            if (Intrinsics.areEqual(userInfo.getMemberId(), "-1")) {
                                LoginFragment.this.needBindPhone=true;
                                // The WeChat ids are stored on this fragment before LoginFragment2
                                // is started.
                                LoginFragment.this.wxOpenId=userInfo.getOpenid();
                                LoginFragment.this.wxUnionId=userInfo.getUnionid();
                                TextView tv_quickLogin = (TextView) LoginFragment.this.findCachedView(ViewIds.tv_quickLogin);
                                Intrinsics.checkExpressionValueIsNotNull(tv_quickLogin, "tv_quickLogin");
                                tv_quickLogin.setText("请绑定手机号码");
                                LoginFragment.this.getViewModel().invisibleState.setValue(false);
                                LoginFragment.this.start(new LoginFragment2());
                            } else {
                                // Each user field is stored under its own key, and the whole
                                // object goes under user_info, which CertificateFragment reads
                                // back.
                                CoroutineUtils.put("user_info",userInfo);
                                CoroutineUtils.put("user_member_id",userInfo.getMemberId());
                                CoroutineUtils.put("sessionId",userInfo.getSessionId());
                                CoroutineUtils.put("user_nickname",userInfo.getNickName());
                                CoroutineUtils.put("user_real_name",userInfo.getRealName());
                                CoroutineUtils.put("user_sex",userInfo.getSex());
                                CoroutineUtils.put("user_pic_id",userInfo.getPortraitOssid());
                                CoroutineUtils.put("user_birth_time",userInfo.getBirthTime());
                                CoroutineUtils.put("user_student_no",userInfo.getStudentNo());
                                CoroutineUtils.put("user_token",userInfo.getToken());
                                LoginFragment loginFragment = LoginFragment.this;
                                String from = loginFragment.fromSource;
                                if (from != null) {
                                    // Report the result code of the screen that opened the login
                                    int hashCode = from.hashCode();
                                    // The hashCode narrows the candidates and equals confirms the
                                    // match. For example, from_main_login_mine sets 1000,
                                    // from_main_login_class sets 1001 and from_course_login sets
                                    // 1002. Any other source sets no result but still goes back.
                                    if (hashCode != -1594226502) {
                                        if (hashCode != -79056102) {
                                            if (hashCode == 1835070353 && from.equals("from_main_login_class")) {
                                                loginFragment.setFragmentResult(1001,null);
                                            }
                                        } else if (from.equals("from_main_login_mine")) {
                                            loginFragment.setFragmentResult(1000,null);
                                        }
                                    } else if (from.equals("from_course_login")) {
                                        loginFragment.setFragmentResult(1002,null);
                                    }
                                    // Runs after the result is set, so the screen that opened
                                    // login receives it.
                                    loginFragment.requireActivity().onBackPressed();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("from");
                                    throw null;
                                }
                            }
                        }
                    }
                });
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("wxLoginReceiver");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.wxLoginReceiver != null) {
            // Balances the registration in onViewReady. Setting the field to null means a repeated
            // onDestroyView does not unregister twice.
            requireActivity().unregisterReceiver(this.wxLoginReceiver);
            this.wxLoginReceiver = null;
        }
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Same lookup as in CertificateFragment: the root view is searched only on a miss, and null is
     * returned without caching when there is no view yet.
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
     * Builds a LoginFragment with the given source as its FROM argument. A null source throws
     * NullPointerException.
     */
    public static final LoginFragment newInstance(String from) {
        if (from != null) {
            Bundle bundle = new Bundle();
            bundle.putString("FROM", from);
            LoginFragment courseFragment = new LoginFragment();
            courseFragment.setArguments(bundle);
            return courseFragment;
        }
        Intrinsics.checkNotNullParameter(from, "from");
        throw null;
    }

    public final Lazy viewModelLazy;

    public LoginFragment() {
        // The store is this fragment's own, so LoginViewModel is scoped to the fragment.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), this::getViewModelStore, null);
    }

    /**
     * Payload given to data binding. Its fragment field lets actions such as
     * LoginNavigateToMainAction reach this fragment.
     */
    public final class CourseListener extends  Payload{
        public final LoginFragment fragment = LoginFragment.this;

        public CourseListener() {
        }

        /**
         * Sets the result code for fromSource using the same mapping as a successful login, then
         * goes back. It throws if fromSource is null.
         */
        public final void returnToPrevious() {
            LoginFragment loginFragment = LoginFragment.this;
            String from = loginFragment.fromSource;
            if (from != null) {
                int hashCode = from.hashCode();
                if (hashCode != -1594226502) {
                    if (hashCode != -79056102) {
                        if (hashCode == 1835070353 && from.equals("from_main_login_class")) {
                            LoginFragment.this.setFragmentResult(1001,null);
                        }
                    } else if (from.equals("from_main_login_mine")) {
                        LoginFragment.this.setFragmentResult(1000,null);
                    }
                } else if (from.equals("from_course_login")) {
                    LoginFragment.this.setFragmentResult(1002,null);
                }
                LoginFragment.this.requireActivity().onBackPressed();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("from");
            throw null;
        }
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModelLazy.getValue();
    }

    public static final LoginViewModel viewModelOf(LoginFragment loginFragment) {
        return loginFragment.getViewModel();
    }

    public static final void launchLoginCoroutine(LoginFragment loginFragment) {
        // Starts CountDownCoroutine in the view lifecycle scope, so it is cancelled when the view
        // is destroyed. Calling this before the view exists fails in getViewLifecycleOwner.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(loginFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountDownCoroutine(loginFragment));
    }

    @Override
    public BindingParams getParams() {
        // Passes the view model and a new CourseListener to data binding.
        return new BindingParams(getViewModel(),new CourseListener(),null,null,12);
    }
}
