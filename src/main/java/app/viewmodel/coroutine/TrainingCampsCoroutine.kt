/*
 * Searches training camps by keyword through the course view model's repository.
 */
package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import kotlinx.coroutines.CoroutineScope
import com.ca.cleaneating.viewmodel.CourseViewModel

class TrainingCampsCoroutine(private val viewModel: CourseViewModel,
                             private val keyword:String) : suspend (CoroutineScope) -> Any? {
    /**
     * keyword is passed through exactly as given, and the awaitCall result is returned directly.
     */
    override suspend fun invoke(scope: CoroutineScope) = awaitCall { viewModel.mRepository.trainingCamps(keyword, it) }
}
