/*
 * Home data and app config load as two independent coroutines, each posting its own result
 * message. They can arrive in either order, and one failing does not stop the other.
 */
package com.ca.cleaneating.viewmodel

import androidx.lifecycle.MutableLiveData
import app.viewmodel.coroutine.GetConfigCoroutine
import app.viewmodel.coroutine.HomeDataLoader
import com.melbelix.baselib.bean.res.ConfigBean
import com.melbelix.baselib.bean.res.HomePageBean
import com.melbelix.baselib.network.Message
import com.melbelix.baselib.network.repository.HomeRepository
import com.melbelix.baselib.viewModel.AppModelNet

/**
 * 主页面（MainActivity 与 MainFragment 共用）的 ViewModel
 */
class MainViewModel : AppModelNet<HomeRepository>() {
    @JvmField val homeResult = MutableLiveData<Message<HomePageBean>>()
    @JvmField val configResult = MutableLiveData<Message<ConfigBean>>()

    /** GET app/index and app/config for the home tab. */
    fun loadHome() {
        launch<HomePageBean>(HomeDataLoader(this)) { homeResult.value = it }
        launch<ConfigBean>(GetConfigCoroutine(this)) { configResult.value = it }
    }
}
