package com.ca.cleaneating.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melbelix.baselib.bean.res.OrderDetailBean
import com.melbelix.baselib.bean.res.OrderListBean
import com.melbelix.baselib.network.Message
import com.melbelix.baselib.network.repository.OrderRepository
import com.melbelix.baselib.viewModel.AppModelNet

/**
 * The member's orders: the list (emptyVisible shows the empty hint, listVisible the list) and one
 * order's detail (refundVisible shows the refund rows, purchaseVisible the purchase ones).
 */
class OrderViewModel : AppModelNet<OrderRepository>() {
    @JvmField val orderWechatCallResult = MutableLiveData<Message<List<OrderListBean>>>()
    @JvmField val emptyVisible = MutableLiveData<Boolean>()
    @JvmField val listVisible = MutableLiveData<Boolean>()
    @JvmField val detailResult = MutableLiveData<Message<OrderDetailBean>>()
    @JvmField val orderDetail = MutableLiveData<OrderDetailBean>()
    @JvmField val refundVisible = MutableLiveData<Boolean>()
    @JvmField val purchaseVisible = MutableLiveData<Boolean>()
}
