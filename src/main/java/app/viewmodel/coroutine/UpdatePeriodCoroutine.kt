package app.viewmodel.coroutine

import app.js.CoroutineUtils
import com.ca.cleaneating.viewmodel.MineViewModel

class UpdatePeriodCoroutine(private val viewModel: MineViewModel,
                            private val periodId:String,
                            private val startDate:String,private val endDate:String) {
    suspend fun load() = run {
        val memberId =
            CoroutineUtils.getString("user_member_id", "");
        viewModel.mRepository.updatePeriod(memberId,periodId,startDate,"20",endDate)
    }
}
