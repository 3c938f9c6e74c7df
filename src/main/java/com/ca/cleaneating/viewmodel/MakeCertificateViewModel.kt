package com.ca.cleaneating.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.app.core.observer.IssueCertificateObserver
import app.base.core.ext.showLoading
import com.melbelix.baselib.bean.res.IssueCertificateBean
import com.melbelix.baselib.network.Message
import com.melbelix.baselib.network.awaitCall
import com.melbelix.baselib.network.repository.CertificateRepository
import com.melbelix.baselib.viewModel.AppModelNet

class MakeCertificateViewModel : AppModelNet<CertificateRepository>() {
    
    @JvmField var showLoading = MutableLiveData<Boolean>()
    @JvmField var showError = MutableLiveData<Boolean>()
    val certificateResult = MutableLiveData<Message<IssueCertificateBean>>()

    init {
        showLoading.value = true
        showError.value = false
    }
    
    /**
     * 颁发证书
     */
    fun issueCertificate(
        owner: LifecycleOwner,
        context: Context,
        periodId: String,
        memberName: String,
        call: (IssueCertificateBean) -> Unit
    ) {
        loading.showLoading(context)
        request({
            awaitCall { mRepository.issueCertificate(periodId, memberName, it) }
        }, object : (Message<IssueCertificateBean>?) -> Unit {
            override fun invoke(message: Message<IssueCertificateBean>?) {
                certificateResult.removeObservers(owner)
                certificateResult.value = message
                certificateResult.observe(owner, IssueCertificateObserver(this@MakeCertificateViewModel, context, call))
            }
        })
    }
}
