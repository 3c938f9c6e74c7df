/*
 * Suspending call that places an order for a course id through the buy-course view model's
 * repository and returns awaitCall's untyped result.
 */
package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import com.ca.cleaneating.viewmodel.BuyCourseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 根据courseId下单
 */
class ToOrderCall(
    private val viewModel: BuyCourseViewModel,
    private val courseId: String,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return awaitCall { viewModel.mRepository.toOrder(courseId, it) }
    }
}
