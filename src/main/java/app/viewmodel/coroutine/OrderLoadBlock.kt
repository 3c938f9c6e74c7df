/*
 * Suspend block that awaits the repository's ordersList call and returns whatever awaitCall gives
 * for it.
 */
package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import kotlinx.coroutines.CoroutineScope
import com.ca.cleaneating.viewmodel.OrderViewModel

class OrderLoadBlock(private val viewModel: OrderViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) =  awaitCall { viewModel.mRepository.ordersList(it) }
}
