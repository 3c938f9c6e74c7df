package com.ca.cleaneating.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.base.core.ext.showLoading
import app.js.CoroutineUtils
import app.viewmodel.coroutine.LogoutRequest
import com.melbelix.baselib.network.awaitCall
import com.melbelix.baselib.bean.res.TInitPeriodItemBean
import com.melbelix.baselib.bean.res.TrainingCampInfoBean
import com.melbelix.baselib.network.Message
import com.melbelix.baselib.network.repository.AccountRepository
import com.melbelix.baselib.viewModel.AppModelNet

class MineViewModel : AppModelNet<AccountRepository>() {
    @JvmField val logoutResult = MutableLiveData<Message<Boolean>>()
    @JvmField val toggleResult = MutableLiveData<Message<Boolean>>()
    @JvmField val refreshResult = MutableLiveData<Message<Boolean>>()
    @JvmField val periodsResult = MutableLiveData<Message<List<TInitPeriodItemBean>>>()
    @JvmField val textResult = MutableLiveData<Message<String>>()
    @JvmField val campInfoResult = MutableLiveData<Message<TrainingCampInfoBean>>()
    @JvmField val campInfo = MutableLiveData<TrainingCampInfoBean>()
    @JvmField val pendingText = MutableLiveData<String>()
    @JvmField
    var featureEnabled = MutableLiveData<Boolean>()

    @JvmField
    var versionText = MutableLiveData<String>()
    @JvmField var autoLoginEnabled = MutableLiveData<Boolean>()
    @JvmField var debugEnabled = MutableLiveData<Boolean>()

    init {
        versionText.value = "版本号：v1.0"
        autoLoginEnabled.value = true
        debugEnabled.value = false
    }
    
    fun logout(owner: LifecycleOwner, context: Context, call: () -> Unit) {
        loading.showLoading(context)
        request({
            val memberId = CoroutineUtils.getString("user_member_id", "")
            awaitCall { mRepository.logout(memberId, it) }
        }, LogoutRequest(this, owner, call))
    }
}
