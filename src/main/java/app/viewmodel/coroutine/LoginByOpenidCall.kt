/*
 * Suspending call that logs in with an openId, unionId and access token through the login view
 * model's repository, returning awaitCall's result.
 */
package app.viewmodel.coroutine

import com.ca.cleaneating.viewmodel.LoginViewModel
import com.melbelix.baselib.network.awaitCall
import kotlinx.coroutines.CoroutineScope

/**
 * 根据openId登录
 */
class LoginByOpenidCall(
    private val viewModel: LoginViewModel,
    private val openId: String,
    private val unionId: String,
    private val accessToken: String,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The two fixed string arguments are sent unchanged on every login.
        return awaitCall { viewModel.mRepository.loginByOpenid(openId, unionId, accessToken, "123456", "1", it) }
    }
}
