/*
 * Suspending call that fetches training camp information by camp id through the mine view model's
 * repository, returning awaitCall's result as Any?.
 */
package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import com.ca.cleaneating.viewmodel.MineViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 获取训练营信息
 */
class TrainingCampInfoCall(
    private val viewModel: MineViewModel,
    private val campId: String,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return awaitCall { viewModel.mRepository.getTrainingCampInfo(campId, it) }
    }
}
