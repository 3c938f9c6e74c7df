/*
 * Submits a list of SaveTestPagerReq entries to the lesson view model's repository in a single
 * call.
 */
package app.viewmodel.coroutine

import com.melbelix.baselib.bean.SaveTestPagerReq
import com.melbelix.baselib.network.awaitCall
import kotlinx.coroutines.CoroutineScope
import com.ca.cleaneating.viewmodel.LessonViewModel

class SaveTestPagerCoroutine(private val viewModel: LessonViewModel,
                             private val pagerList:MutableList<SaveTestPagerReq>) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = awaitCall { viewModel.mRepository.saveTestPager(pagerList, it) }
}
