package com.ca.cleaneating.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melbelix.baselib.bean.res.UserInfo
import com.melbelix.baselib.network.Message
import com.melbelix.baselib.network.repository.AccountRepository
import com.melbelix.baselib.viewModel.AppModelNet

class LoginViewModel : AppModelNet<AccountRepository>() {
    @JvmField val sendCodeResult = MutableLiveData<Message<String>>()
    @JvmField val checkCodeResult = MutableLiveData<Message<String>>()
    @JvmField val loginStateResult = MutableLiveData<Message<Boolean>>()
    @JvmField val userInfoResult = MutableLiveData<Message<UserInfo>>()
}
