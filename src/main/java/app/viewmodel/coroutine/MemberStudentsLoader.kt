/*
 * Suspend block that awaits one page of the member students list. Page and pageSize are fixed when
 * the block is built, so each page needs a new instance.
 */
package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import kotlinx.coroutines.CoroutineScope
import com.ca.cleaneating.viewmodel.HonorStudentsViewModel

class MemberStudentsLoader(private val viewModel: HonorStudentsViewModel, private val page: Int,private val pageSize: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) =  awaitCall { viewModel.mRepository.getMemberStudentsList(page, pageSize, it) }

}
