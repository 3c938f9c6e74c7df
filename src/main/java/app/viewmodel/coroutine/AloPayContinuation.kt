package app.viewmodel.coroutine

import app.util.CommonUtils
import com.melbelix.baselib.bean.ItemVOList
import com.melbelix.baselib.bean.WxPayReq

/**
 * Suspend block launched by BuyCourseViewModel.aloPay.
 * Builds a single-item pay request for the current member and sends it through the repository's ailAppPay.
 */
suspend fun aloPayContinuation(model: com.ca.cleaneating.viewmodel.BuyCourseViewModel, amount: java.math.BigDecimal, bean: com.melbelix.baselib.bean.res.ToOrderBean, id: String, fromSource: String): Any? { 
            val itemList = ItemVOList(amount, bean.trainingName, 10, 1, id, fromSource, amount)
                    val userMemberId = CommonUtils.getString("user_member_id", "")
                    val items = CommonUtils.toItemList(itemList)
                    val request = WxPayReq(userMemberId, 20, 1, 10, amount, 10, items)
            return model.mRepository.ailAppPay(request)
 }
