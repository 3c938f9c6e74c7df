package com.melbelix.baselib.viewModel

import androidx.lifecycle.viewModelScope
import app.resource.net.status.StatusCodes
import com.melbelix.baselib.network.BaseNetViewModel
import com.melbelix.baselib.network.IBaseResponse
import com.melbelix.baselib.network.Message
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A view model with a repository R (mRepository) whose requests run in viewModelScope. The block
 * returns the repository's BaseResponse; the handler gets it as a Message: the data on success,
 * else the server's code and message, or FAIL with the error's text when the call itself fails.
 */
open class AppModelNet<R> : BaseNetViewModel<R>() {
    private val messages = Message.Companion()

    fun <T> launch(block: suspend CoroutineScope.() -> Any?, handler: (Message<T>) -> Unit): Job =
        viewModelScope.launch {
            val message = try {
                @Suppress("UNCHECKED_CAST")
                val response = block() as IBaseResponse<T>
                if (response.isSuccess) messages.getSuccessMessage(response.data())
                else messages.getFailMessage<T>(response.code(), response.msg() ?: "")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                messages.getErrorMessage<T>(StatusCodes.FAIL.code, e.message ?: e.toString())
            }
            handler(message)
        }

    fun <T> load(block: suspend CoroutineScope.() -> Any?, handler: (Message<T>) -> Unit) = launch(block, handler)

    fun <T> launchRequest(block: suspend CoroutineScope.() -> Any?, handler: (Message<T>) -> Unit) = launch(block, handler)

    fun <T> request(block: suspend CoroutineScope.() -> Any?, handler: (Message<T>) -> Unit) = launch(block, handler)
}
