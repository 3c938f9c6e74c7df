package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import kotlinx.coroutines.CoroutineScope
import com.ca.cleaneating.viewmodel.CourseViewModel

class SaveTestPagerCoroutine(private val viewModel: CourseViewModel,
                             private val pagerList:MutableList<*>) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = awaitCall { viewModel.mRepository.saveTestPager(pagerList, it) }
}
