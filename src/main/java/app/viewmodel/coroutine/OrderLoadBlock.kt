package app.viewmodel.coroutine

import com.ca.cleaneating.viewmodel.OrderViewModel

class OrderLoadBlock(private val viewModel: OrderViewModel) {
    /**
     * Suspends until the repository returns; failures propagate to the caller.
     */
    suspend fun load() =  viewModel.mRepository.ordersList()
}
