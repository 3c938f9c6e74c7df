/*
 * Suspend block that fetches home data for the member id stored under user_member_id, or an empty
 * string if none is stored. awaitCall supplies the repository call's last argument.
 */
package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import kotlinx.coroutines.CoroutineScope
import app.js.CoroutineUtils
import com.ca.cleaneating.viewmodel.MainViewModel

class HomeDataLoader(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = awaitCall { viewModel.mRepository.home(
        CoroutineUtils.getString("user_member_id", "")
    , it) }
}
