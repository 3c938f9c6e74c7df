/*
 * Suspending call that starts a WeChat payment for a placed order. It wraps one line item in a
 * request that carries the stored member id, then sends it through the buy-course repository.
 */
package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import app.js.CoroutineUtils
import com.ca.cleaneating.viewmodel.BuyCourseViewModel
import com.melbelix.baselib.bean.ItemVOList
import com.melbelix.baselib.bean.WxPayReq
import com.melbelix.baselib.bean.res.ToOrderBean
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal

/**
 * 微信支付
 */
class WxPayCall(
    private val viewModel: BuyCourseViewModel,
    private val amount: BigDecimal,
    private val order: ToOrderBean,
    private val itemName: String,
    private val itemDescription: String,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The item takes the amount in two positions, and the order's trainingName alongside the
        // caller's item name and description.
        val itemVO = ItemVOList(amount, order.trainingName, 10, 1, itemName, itemDescription, amount)
        // This member id is sent as the request's businessId.
        val businessId: String = CoroutineUtils.getPreference("user_member_id", "")
        val itemVOList = mutableListOf(itemVO)
        return awaitCall { viewModel.mRepository.wxPay(
            WxPayReq(businessId, 10, 1, 10, amount, 10, itemVOList), it
        ) }
    }
}
