package com.ca.cleaneating.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melbelix.baselib.network.repository.AccountRepository
import com.melbelix.baselib.viewModel.AppModelNet

/** The member's messages; viewsGone shows the empty-state image and text (true = shown). */
class MessageViewModel : AppModelNet<AccountRepository>() {
    @JvmField
    val viewsGone = MutableLiveData<Boolean>()
}
