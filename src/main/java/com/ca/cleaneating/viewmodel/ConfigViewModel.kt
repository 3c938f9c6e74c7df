/*
 * Loads the app config for the About page, sending the stored member id (empty when no one is
 * logged in). The result is split into the about text and a version label.
 */
package com.ca.cleaneating.viewmodel

import androidx.lifecycle.MutableLiveData
import app.js.CoroutineUtils
import app.resource.net.status.StatusCodes
import com.melbelix.baselib.bean.res.ConfigBean
import com.melbelix.baselib.network.awaitCall
import com.melbelix.baselib.network.repository.ConfigRepository
import com.melbelix.baselib.viewModel.AppModelNet

/** 关于我们：GET app/config 的介绍（aboutTitle）与版本号（aboutSubtitle）. */
class ConfigViewModel : AppModelNet<ConfigRepository>() {
    @JvmField val aboutTitle = MutableLiveData<String>()
    @JvmField val aboutSubtitle = MutableLiveData<String>()

    fun loadAbout() {
        val memberId = CoroutineUtils.getString("user_member_id", "")
        launch<ConfigBean>({ awaitCall { mRepository.config(memberId, it) } }) {
            // On a failure code nothing is posted, so the page keeps what it showed. On success a
            // version of 1.2.0 becomes 版本号：v1.2.0.
            if (it.code == StatusCodes.SUCCESS.code) {
                aboutTitle.value = it.data.aboutus
                aboutSubtitle.value = "版本号：v" + it.data.version
            }
        }
    }
}
