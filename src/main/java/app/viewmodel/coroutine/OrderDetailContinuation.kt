package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block launched by OrderViewModel.orderDetail.
 * Passes the order id to the repository's orderDetail.
 */
class OrderDetailContinuation(private val model: com.ca.cleaneating.viewmodel.OrderViewModel, private val orderId: String) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? { 
         return awaitCall { model.mRepository.orderDetail(orderId, it) }
 }
}
