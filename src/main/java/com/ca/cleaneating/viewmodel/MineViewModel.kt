package com.ca.cleaneating.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.viewmodel.coroutine.LogoutFlagObserver
import com.app.core.storage.PrefsUtils
import app.base.core.ext.showLoading
import com.melbelix.baselib.bean.res.TInitPeriodItemBean
import com.melbelix.baselib.bean.res.TrainingCampInfoBean
import com.melbelix.baselib.network.Message
import com.melbelix.baselib.network.repository.AccountRepository
import com.melbelix.baselib.viewModel.AppModelNet

class MineViewModel : AppModelNet<AccountRepository>() {
    val logoutResult = MutableLiveData<Message<Boolean>>()
    val toggleResult = MutableLiveData<Message<Boolean>>()
    val refreshResult = MutableLiveData<Message<Boolean>>()
    val periodsResult = MutableLiveData<Message<List<TInitPeriodItemBean>>>()
    val textResult = MutableLiveData<Message<String>>()
    val campInfoResult = MutableLiveData<Message<TrainingCampInfoBean>>()
    val campInfo = MutableLiveData<TrainingCampInfoBean>()
    val pendingText = MutableLiveData<String>()
    var featureEnabled = MutableLiveData<Boolean>()

    var versionText = MutableLiveData<String>()
    var autoLoginEnabled = MutableLiveData<Boolean>()
    var debugEnabled = MutableLiveData<Boolean>()

    init {
        versionText.value = "版本号：v1.0"
        autoLoginEnabled.value = true
        debugEnabled.value = false
    }
    
    fun logout(owner: LifecycleOwner, context: Context, call: () -> Unit) {
        loading.showLoading(context)
        request({
            val memberId = PrefsUtils.get("user_member_id", "")
            mRepository.logout(memberId)
        }, object : (Message<Boolean>?) -> Unit {
            override fun invoke(message: Message<Boolean>?) {
                logoutResult.value = message
                logoutResult.observe(owner, LogoutFlagObserver(this))
            }
        })
    }
}
