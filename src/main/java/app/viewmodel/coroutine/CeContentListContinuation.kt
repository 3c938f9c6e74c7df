package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block launched by LaboratoryViewModel.ceContentList.
 * Loads the first page of 10 entries through the repository's ceContentListAll.
 */
class CeContentListContinuation(private val model: com.ca.cleaneating.viewmodel.LaboratoryViewModel, private val category: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? { 
         return awaitCall { model.mRepository.ceContentListAll(1,10, category, it) }
 }
}
