package app.viewmodel.coroutine

import com.ca.cleaneating.viewmodel.TeacherGroupViewModels

class LecturersListCoroutine(private val viewModel: TeacherGroupViewModels,
                             private val page:Int,
                             private val pageSize:Int) {
  suspend fun load() = viewModel.mRepository.getLecturersList(page,pageSize)
}
