/*
 * Fetches configuration from the main view model's repository for the member id that
 * CoroutineUtils has stored.
 */
package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import kotlinx.coroutines.CoroutineScope
import app.js.CoroutineUtils
import com.ca.cleaneating.viewmodel.MainViewModel

class GetConfigCoroutine(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = run {
        // The id is read when invoke runs, not in the constructor, so each run uses the id stored
        // at that moment.
        val memberId =
            CoroutineUtils.getString("user_member_id", "");
        awaitCall { viewModel.mRepository.config(memberId, it) }
    }
}
