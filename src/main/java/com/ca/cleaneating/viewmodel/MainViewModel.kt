package com.ca.cleaneating.viewmodel

import com.melbelix.baselib.network.repository.HomeRepository
import com.melbelix.baselib.viewModel.AppModelNet

/**
 * 主页面（MainActivity 与 MainFragment 共用）的 ViewModel
 */
class MainViewModel : AppModelNet<HomeRepository>()
