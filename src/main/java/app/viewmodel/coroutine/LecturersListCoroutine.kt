/*
 * Requests one page of lecturers from the teacher group view model's repository, passing page and
 * pageSize through unchanged.
 */
package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import kotlinx.coroutines.CoroutineScope
import com.ca.cleaneating.viewmodel.TeacherGroupViewModels

class LecturersListCoroutine(private val viewModel: TeacherGroupViewModels,
                             private val page:Int,
                             private val pageSize:Int) : suspend (CoroutineScope) -> Any? {
  /**
   * Whatever awaitCall yields becomes the return value of this suspend function, with no further
   * processing.
   */
  override suspend fun invoke(scope: CoroutineScope) = awaitCall { viewModel.mRepository.getLecturersList(page,pageSize, it) }
}
