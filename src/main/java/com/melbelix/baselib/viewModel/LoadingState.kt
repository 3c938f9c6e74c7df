package com.melbelix.baselib.viewModel

import android.app.Dialog

/** Holds the loading dialog a view model shows while its request runs (see app.base.core.ext.showLoading). */
class LoadingState {
    var dialog: Dialog? = null

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
