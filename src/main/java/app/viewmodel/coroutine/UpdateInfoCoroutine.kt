/*
 * Updates the member's profile through the mine view model's repository, pairing the five
 * constructor values with the member id read from CoroutineUtils.
 */
package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import kotlinx.coroutines.CoroutineScope
import app.js.CoroutineUtils
import com.ca.cleaneating.viewmodel.MineViewModel

class UpdateInfoCoroutine(private val viewModel: MineViewModel,
                          private val name:String,
                          private  val gender: Int,
                          private val vital_capacity:String,
                          private val ps:String,
                          private val remark:String
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = run {
        val memberId =
            CoroutineUtils.getString("user_member_id", "");
        // memberUpdate receives the member id first, then name, gender, vital_capacity, ps and
        // remark in constructor order.
        awaitCall { viewModel.mRepository.memberUpdate(memberId,name,gender,vital_capacity,ps,remark, it) }
    }
}
