package app.viewmodel.coroutine

import com.ca.cleaneating.viewmodel.HonorStudentsViewModel

/**
 * Page and pageSize are passed to the repository unchanged.
 */
class MemberStudentsLoader(private val viewModel: HonorStudentsViewModel, private val page: Int,private val pageSize: Int) {
    suspend fun load() =  viewModel.mRepository.getMemberStudentsList(page, pageSize)

}
