package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.ViewIds
import app.binding.callback.OnClickListener
import app.ui.fragment.CheckCodeSentCallback
import app.ui.fragment.CodeSentCallback
import app.ui.fragment.LoginFragment
import app.ui.fragment.NavigateToMainCallback
import app.util.view.setInvisible
import app.base.core.ext.showLoading
import app.util2.ToastUtil
import app.viewmodel.coroutine.CheckCodeCall
import app.viewmodel.coroutine.CheckCodeObserver
import app.viewmodel.coroutine.SendCodeCoroutine
import app.viewmodel.coroutine.SendCodeObserver
import app.wx.WxApiHolder
import com.ca.cleaneating.R
import com.ca.cleaneating.viewmodel.LoginViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.util.regex.Pattern

class LoginFragmentBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : LoginBindingBase(
    component, view, 1,
    bindings[14] as EditText?, bindings[13] as EditText?, bindings[15] as EditText?, bindings[8] as Guideline?,
    bindings[1] as ImageView?, bindings[9] as ImageView?, bindings[16] as ConstraintLayout?, bindings[17] as TextView?,
    bindings[10] as TextView?, bindings[12] as TextView?, bindings[2] as TextView?, bindings[3] as TextView?,
    bindings[6] as TextView?, bindings[11] as TextView?, bindings[4] as TextView?, bindings[5] as ImageView?
),
    OnClickListener.Callback {

    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, mapBindings(component, view, 18, null, viewIdMap))

    companion object {
        val viewIdMap = SparseIntArray()

        init {
            viewIdMap.put(R.id.gline, 8)
            viewIdMap.put(R.id.iv_loginBg, 9)
            viewIdMap.put(R.id.tv_appName, 10)
            viewIdMap.put(R.id.tv_quickLogin, 11)
            viewIdMap.put(R.id.tv_countryCode, 12)
            viewIdMap.put(R.id.et_phone, 13)
            viewIdMap.put(R.id.et_code, 14)
            viewIdMap.put(R.id.et_phoneTest, 15)
            viewIdMap.put(R.id.ll_agreement, 16)
            viewIdMap.put(R.id.tv_agreement, 17)
        }
    }

    var dirtyFlags: Long = -1L

    val rootLayout: RelativeLayout

    val tvStatus: TextView

    val appLoginListener: View.OnClickListener
    val backListener: View.OnClickListener
    val loginCodeListener: View.OnClickListener
    val loginPhoneListener: View.OnClickListener
    val submitListener: View.OnClickListener
    val wechatListener: View.OnClickListener

    init {
        this.ivBack.setTag(null)
        this.rootLayout = bindings[0] as RelativeLayout
        this.rootLayout.setTag(null)
        this.tvStatus = bindings[7] as TextView
        this.tvStatus.setTag(null)
        this.tvSubmit.setTag(null)
        this.tvAccount.setTag(null)
        this.tvPassword.setTag(null)
        this.tvForget.setTag(null)
        this.ivClear.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        appLoginListener = OnClickListener(this, 5)
        loginCodeListener = OnClickListener(this, 3)
        backListener = OnClickListener(this, 1)
        loginPhoneListener = OnClickListener(this, 2)
        submitListener = OnClickListener(this, 6)
        wechatListener = OnClickListener(this, 4)
        invalidateAll()
    }

    override fun onItemClick(id: Int, view: View) {
        val msg6 = "请确认您已经阅读并勾选同意协议"

        when (id) {
            1 -> {
                val listener = mCourseListener
                if (listener != null) listener.fragment.requireActivity().onBackPressed()
            }

            2 -> {
                val listener = mCourseListener
                if (listener != null) {
                    val phoneView = listener.fragment.findCachedView(ViewIds.et_phone) as EditText
                    val phone = phoneView.text.toString().trim()
                    val matches = Pattern.matches("^1[3-9]\\d{9}$", phone)
                    if (!matches) {
                        ToastUtil.show(
                            listener.fragment.requireActivity(),
                            "请先输入正确的手机号码"
                        )
                    } else {
                        val viewModel = listener.fragment.obtainViewModel()
                        val owner = listener.fragment.fragment.viewLifecycleOwner
                        val activity = listener.fragment.requireActivity()
                        viewModel.loading.showLoading(activity)
                        viewModel.launch(
                            SendCodeCoroutine(viewModel, phone, null),
                            SendCodeObserver(viewModel, owner, activity, CodeSentCallback(listener))
                        )
                    }
                }
            }

            3 -> {
                val listener = mCourseListener
                if (listener != null) {
                    val checkView = listener.fragment.findCachedView(ViewIds.wx_iv) as ImageView
                    val checked = checkView.isSelected
                    val toastMsg = if (!checked) msg6
                    else {
                        val code = (listener.fragment.findCachedView(ViewIds.et_code) as EditText).text
                            .toString().trim()

                        val phoneView = listener.fragment.findCachedView(ViewIds.et_phone) as EditText
                        val phone = phoneView.text.toString().trim()
                        // 验证验证码
                        if (code.isEmpty()) "请填写验证码"
                        else {
                            val viewModel = listener.fragment.obtainViewModel()
                            val owner = listener.fragment.fragment.viewLifecycleOwner
                            val activity = listener.fragment.requireActivity()
                            viewModel.loading.showLoading(activity)
                            viewModel.launch(
                                CheckCodeCall(viewModel, phone, code, null),
                                CheckCodeObserver(viewModel, owner, activity, CheckCodeSentCallback(listener, phone))
                            )
                            return
                        }
                    }

                    ToastUtil.show(listener.fragment.requireActivity(), toastMsg)
                }
            }

            4 -> {
                val listener = mCourseListener
                if (listener != null) {
                    val viewModel = LoginFragment.viewModelOf(listener.fragment)
                    val owner = listener.fragment.fragment.viewLifecycleOwner
                    val activity = listener.fragment.requireActivity()

                    val phone = (listener.fragment.findCachedView(ViewIds.et_phoneTest) as EditText)
                        .text.toString().trim()
                    viewModel.login(owner, activity, phone, NavigateToMainCallback(listener))
                }
            }

            5 -> {
                val listener = mCourseListener
                if (listener != null)
                    listener.fragment.also {
                        val checked = !it.pendingFlag
                        val checkView = it.findCachedView(ViewIds.wx_iv) as ImageView
                        checkView.isSelected = checked
                        listener.fragment.pendingFlag = checked
                    }
            }

            6 -> {
                val listener = mCourseListener
                if (listener != null) {
                    val checkView = listener.fragment.findCachedView(ViewIds.wx_iv) as ImageView
                    val checked = checkView.isSelected
                    val activity = listener.fragment.requireActivity()
                    if (!checked) {
                        ToastUtil.show(activity, msg6)
                    } else if (!WxApiHolder.api.isWXAppInstalled) {
                        Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show()
                    } else {
                        val request = SendAuth.Req()
                        request.scope = "snsapi_userinfo"
                        request.state = "eating_wx_login"

                        WxApiHolder.api.sendReq(request)
                    }
                }
            }
        }
    }

    public override fun executeBindings() {
        var isLogin = false
        val dirtyField: Long
        synchronized(this) {
            dirtyField = dirtyFlags
            dirtyFlags = 0L
        }
        val vm = mViewModel
        if (dirtyField and 11L != 0L) {
            val state = vm?.invisibleState
            updateLiveDataRegistration(0, state)
            isLogin = ViewDataBinding.safeUnbox(state?.value)
        }

        if (dirtyField and 8L != 0L) {
            this.ivBack.setOnClickListener(backListener)
            this.tvSubmit.setOnClickListener(loginPhoneListener)
            this.tvAccount.setOnClickListener(loginCodeListener)
            this.tvPassword.setOnClickListener(submitListener)
            this.tvForget.setOnClickListener(wechatListener)
            this.ivClear.setOnClickListener(appLoginListener)
        }
        if (dirtyField and 11L != 0L) {
            setInvisible(this.tvStatus, isLogin)
            setInvisible(this.tvPassword, isLogin)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            8 -> {
                setLoginViewModel(value as LoginViewModel?)
            }

            2 -> {
                setCourseListener(value as LoginFragment.CourseListener?)
            }

            else -> {
                return false
            }
        }
        return true
    }

    fun onChangeLoginViewModelOn(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, rawBinding: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                rawBinding as MutableLiveData<*>?
                return onChangeLoginViewModelOn(fieldId)
            }
        }
        return false
    }

    override fun setLoginViewModel(value: LoginViewModel?) {
        this.mViewModel = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    override fun setCourseListener(value: LoginFragment.CourseListener?) {
        this.mCourseListener = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }
}
