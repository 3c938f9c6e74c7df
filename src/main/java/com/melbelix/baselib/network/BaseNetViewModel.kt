/*
 * Gives view models a reflection-built repository and helpers that launch suspend blocks on
 * viewModelScope, which cancels them when the view model is cleared.
 */
package com.melbelix.baselib.network

import androidx.lifecycle.viewModelScope
import com.melbelix.baselib.viewModel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.reflect.ParameterizedType

/**
 * Subclasses must extend this directly with a concrete class argument that has a no-argument
 * constructor, or the first mRepository access throws.
 */
open class BaseNetViewModel<T> : BaseViewModel() {

    // Creates the repository from the first type argument of the subclass's generic superclass
    val mRepository: T by lazy {
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0].let {
            (it as Class<T>).getDeclaredConstructor().newInstance()
        }
    }


    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch {
            block()
        }
    }

    /**
     * Behaves like launchUI and returns the Job without waiting for the block.
     */
    fun launchUISync(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch {
            block()
        }
    }
}
