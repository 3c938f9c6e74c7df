/*
 * Suspending call that checks a verification code for a phone number through the login view
 * model's repository and returns awaitCall's result as Any?.
 */
package app.viewmodel.coroutine

import com.ca.cleaneating.viewmodel.LoginViewModel
import com.melbelix.baselib.network.awaitCall
import kotlinx.coroutines.CoroutineScope

/**
 * 验证码校验
 */
class CheckCodeCall(
    private val viewModel: LoginViewModel,
    private val phone: String,
    private val code: String,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return awaitCall { viewModel.mRepository.checkCode("1", phone, code, it) }
    }
}
