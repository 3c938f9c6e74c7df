package com.ca.cleaneating.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melbelix.baselib.bean.res.MemberCertificatesBean
import com.melbelix.baselib.network.Message
import com.melbelix.baselib.network.repository.CertificateRepository
import com.melbelix.baselib.viewModel.AppModelNet

/** My certificates: the list result; listVisible shows the list, emptyVisible the empty state (true = shown). */
class CertificateViewModel : AppModelNet<CertificateRepository>() {
    @JvmField
    val certificates = MutableLiveData<Message<List<MemberCertificatesBean>>>()
    @JvmField
    val listVisible = MutableLiveData<Boolean>()
    @JvmField
    val emptyVisible = MutableLiveData<Boolean>()
}
