/*
 * Suspend block that awaits the repository's memberLearnList call, with awaitCall supplying its
 * only argument and giving the result.
 */
package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import kotlinx.coroutines.CoroutineScope
import com.ca.cleaneating.viewmodel.ClassViewModel

class MemberLearnLoader(private val viewModel: ClassViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = awaitCall { viewModel.mRepository.memberLearnList(it) }

}
