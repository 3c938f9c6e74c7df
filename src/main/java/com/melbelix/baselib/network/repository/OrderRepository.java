/*
 * Forwards an order detail lookup by id and the order list to ApiService.INSTANCE, passing the
 * Continuation through and keeping no state.
 */
package com.melbelix.baselib.network.repository;

import com.melbelix.baselib.bean.res.OrderDetailBean;
import com.melbelix.baselib.bean.res.OrderListBean;
import com.melbelix.baselib.network.ApiService;
import com.melbelix.baselib.network.BaseRepository;
import com.melbelix.baselib.network.BaseResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class OrderRepository extends BaseRepository {


    public final Object orderDetail(
            String orderId,
            Continuation<? super BaseResponse<OrderDetailBean>> continuation) {
        return ApiService.INSTANCE.orderDetail(orderId, continuation);
    }

    /**
     * Takes no user id; the list call carries only the Continuation.
     */
    public final Object ordersList(
            Continuation<? super BaseResponse<List<OrderListBean>>> continuation) {
        return ApiService.INSTANCE.ordersList(continuation);
    }

}
