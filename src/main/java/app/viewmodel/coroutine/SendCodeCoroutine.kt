/*
 * Asks the login view model's repository to send a code to the given phone number.
 */
package app.viewmodel.coroutine

import com.ca.cleaneating.viewmodel.LoginViewModel
import com.melbelix.baselib.network.awaitCall
import kotlinx.coroutines.CoroutineScope

class SendCodeCoroutine(private val viewModel: LoginViewModel,
                        private val phone:String) : suspend (CoroutineScope) -> Any? {
    /**
     * The first argument is a fixed literal; only phone comes from the caller.
     */
    override suspend fun invoke(scope: CoroutineScope) = awaitCall { viewModel.mRepository.sendCode("1", phone, it) }
}
