/*
 * Updates a period record for the stored member through the mine view model's repository, using
 * the period id and start and end dates.
 */
package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import kotlinx.coroutines.CoroutineScope
import app.js.CoroutineUtils
import com.ca.cleaneating.viewmodel.MineViewModel

class UpdatePeriodCoroutine(private val viewModel: MineViewModel,
                            private val periodId:String,
                            private val startDate:String,private val endDate:String) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = run {
        val memberId =
            CoroutineUtils.getString("user_member_id", "");
        // A fixed "20" literal sits between startDate and endDate; every other value comes from
        // the constructor or storage.
        awaitCall { viewModel.mRepository.updatePeriod(memberId,periodId,startDate,"20",endDate, it) }
    }
}
