package app.viewmodel.coroutine

import com.ca.cleaneating.viewmodel.CourseViewModel

class TrainingCampsCoroutine(private val viewModel: CourseViewModel,
                             private val keyword:String) {
    suspend fun load() = viewModel.mRepository.trainingCamps(keyword)
}
