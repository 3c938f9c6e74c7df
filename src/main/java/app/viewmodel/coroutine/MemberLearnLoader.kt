package app.viewmodel.coroutine

import com.ca.cleaneating.viewmodel.ClassViewModel

class MemberLearnLoader(private val viewModel: ClassViewModel) {
    /**
     * Must run inside a coroutine; errors are not caught here.
     */
    suspend fun load() = viewModel.mRepository.memberLearnList()

}
