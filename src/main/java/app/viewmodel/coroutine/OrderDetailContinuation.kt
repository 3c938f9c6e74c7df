package app.viewmodel.coroutine

/**
 * Suspend block launched by OrderViewModel.orderDetail.
 * Passes the order id to the repository's orderDetail.
 */
suspend fun orderDetailContinuation(model: com.ca.cleaneating.viewmodel.OrderViewModel, orderId: String): Any { 
         return model.mRepository.orderDetail(orderId)
 }
