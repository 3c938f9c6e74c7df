package app.viewmodel.coroutine

import app.js.CoroutineUtils
import com.ca.cleaneating.viewmodel.MainViewModel

class HomeDataLoader(private val viewModel: MainViewModel) {
    /**
     * The member id falls back to an empty string when none is stored.
     */
    suspend fun load() = viewModel.mRepository.home(
        CoroutineUtils.getString("user_member_id", "")
    )
}
