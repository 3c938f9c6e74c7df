package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block launched by MineViewModel.getInitPeriod.
 * Calls the repository's getInitPeriod.
 */
class InitPeriodContinuation(private val model: com.ca.cleaneating.viewmodel.MineViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? { 
         return awaitCall { model.mRepository.getInitPeriod(it) }
 }
}
