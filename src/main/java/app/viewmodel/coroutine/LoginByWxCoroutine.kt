/*
 * Logs in with wxCode through the login view model's repository.
 */
package app.viewmodel.coroutine

import com.ca.cleaneating.viewmodel.LoginViewModel
import com.melbelix.baselib.network.awaitCall
import kotlinx.coroutines.CoroutineScope

class LoginByWxCoroutine(private val viewModel: LoginViewModel,
                         private val wxCode:String) : suspend (CoroutineScope) -> Any? {
    /**
     * The two string literals after wxCode are identical on every call, so only wxCode changes
     * between logins.
     */
    override suspend fun invoke(scope: CoroutineScope) = awaitCall { viewModel.mRepository.loginByWx(wxCode, "123456", "1", it) }
}
