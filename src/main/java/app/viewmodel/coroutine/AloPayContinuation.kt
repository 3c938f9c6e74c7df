package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import kotlinx.coroutines.CoroutineScope
import app.js.CoroutineUtils
import com.melbelix.baselib.bean.ItemVOList
import com.melbelix.baselib.bean.WxPayReq

/**
 * Suspend block launched by BuyCourseViewModel.aloPay.
 * Builds a single-item pay request for the current member and sends it through the repository's ailAppPay.
 */
class AloPayContinuation(private val model: com.ca.cleaneating.viewmodel.BuyCourseViewModel, private val amount: java.math.BigDecimal, private val bean: com.melbelix.baselib.bean.res.ToOrderBean, private val id: String, private val fromSource: String) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? { 
            val itemList = ItemVOList(amount, bean.trainingName, 10, 1, id, fromSource, amount)
                    val userMemberId = CoroutineUtils.getString("user_member_id", "")
                    val items = mutableListOf(itemList)
                    val request = WxPayReq(userMemberId, 20, 1, 10, amount, 10, items)
            return awaitCall { model.mRepository.ailAppPay(request, it) }
 }
}
