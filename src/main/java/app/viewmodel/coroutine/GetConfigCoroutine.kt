package app.viewmodel.coroutine

import app.js.CoroutineUtils
import com.ca.cleaneating.viewmodel.MainViewModel

class GetConfigCoroutine(private val viewModel: MainViewModel) {
    suspend fun load() = run {
        val memberId =
            CoroutineUtils.getString("user_member_id", "");
        viewModel.mRepository.config(memberId)
    }
}
