package app.viewmodel.coroutine

import com.ca.cleaneating.viewmodel.CourseViewModel

class SaveTestPagerCoroutine(private val viewModel: CourseViewModel,
                             private val pagerList:MutableList<*>) {
    suspend fun load() = viewModel.mRepository.saveTestPager(pagerList)
}
