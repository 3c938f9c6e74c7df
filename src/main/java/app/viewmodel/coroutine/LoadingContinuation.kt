package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block launched by ConfigViewModel.loading.
 * Calls the repository's loading.
 */
class LoadingContinuation(private val model: com.ca.cleaneating.viewmodel.ConfigViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? { 
         return awaitCall { model.mRepository.loading(it) }
 }
}
