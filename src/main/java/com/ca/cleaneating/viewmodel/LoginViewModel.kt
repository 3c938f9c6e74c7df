package com.ca.cleaneating.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.base.core.ext.showLoading
import app.viewmodel.coroutine.LoginUserHandler
import com.melbelix.baselib.bean.res.UserInfo
import com.melbelix.baselib.network.Message
import com.melbelix.baselib.network.awaitCall
import com.melbelix.baselib.network.repository.AccountRepository
import com.melbelix.baselib.viewModel.AppModelNet

class LoginViewModel : AppModelNet<AccountRepository>() {
    @JvmField val sendCodeResult = MutableLiveData<Message<String>>()
    @JvmField val checkCodeResult = MutableLiveData<Message<String>>()
    /** The WeChat sign-in's member (LoginFragment saves it, or asks to bind a phone). */
    @JvmField val loginResult = MutableLiveData<Message<UserInfo>>()
    @JvmField val userInfoResult = MutableLiveData<Message<UserInfo>>()
    /** Whether the WeChat sign-in shows (hidden while a WeChat account binds its phone). */
    @JvmField val invisibleState = MutableLiveData(true)

    /** Signs in with a phone whose SMS code was checked; saves the member and runs call. */
    fun login(owner: LifecycleOwner, context: Context, phone: String, call: () -> Unit) {
        loading.showLoading(context)
        launch({ awaitCall { mRepository.loginByPhone(phone, "123456", "1", it) } }, LoginUserHandler(this, owner, call))
    }
}
