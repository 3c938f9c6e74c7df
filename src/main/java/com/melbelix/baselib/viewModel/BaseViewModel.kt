package com.melbelix.baselib.viewModel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    /** The loading dialog of this screen: shown with showLoading, dismissed by the result observers. */
    @JvmField
    val loading = LoadingState()
}
