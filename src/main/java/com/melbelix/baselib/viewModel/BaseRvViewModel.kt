package com.melbelix.baselib.viewModel

/** AppModelNet for the list screens. */
open class BaseRvViewModel<R> : AppModelNet<R>()
