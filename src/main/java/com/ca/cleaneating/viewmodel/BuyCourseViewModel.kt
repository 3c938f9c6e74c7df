package com.ca.cleaneating.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.base.core.ext.showLoading
import app.resource.net.status.StatusCodes
import app.util2.ToastUtil
import app.viewmodel.coroutine.AloPayContinuation
import app.viewmodel.coroutine.BuyCourseMessageHandler
import app.viewmodel.coroutine.BuyCourseResultHandler
import app.viewmodel.coroutine.SavePeriodContinuation
import app.viewmodel.coroutine.ToOrderCall
import app.viewmodel.coroutine.WxPayCall
import com.melbelix.baselib.bean.res.ToOrderBean
import com.melbelix.baselib.bean.res.WxpayRes
import com.melbelix.baselib.network.Message
import com.melbelix.baselib.network.repository.CourseRepository
import com.melbelix.baselib.viewModel.AppModelNet
import java.math.BigDecimal

/** The order page of a camp: the camp for sale and its payment (WeChat Pay or Alipay). */
class BuyCourseViewModel : AppModelNet<CourseRepository>() {
    /** what of the Alipay result message handed to the fragment's handler */
    val SDK_PAY_FLAG = 1

    @JvmField val toOrderResult = MutableLiveData<Message<ToOrderBean>>()
    @JvmField val orderBean = MutableLiveData<ToOrderBean>()
    @JvmField val wxpayResult = MutableLiveData<Message<WxpayRes>>()

    fun toOrder(owner: LifecycleOwner, context: Context, id: String, call: (ToOrderBean) -> Unit) {
        loading.showLoading(context)
        launch(ToOrderCall(this, id), BuyCourseMessageHandler(this, owner, call))
    }

    /** Creates the order on the server and gets WeChat's prepay parameters for it. */
    fun wxPay(owner: LifecycleOwner, context: Context, amount: BigDecimal, order: ToOrderBean, campId: String, periodId: String, call: (WxpayRes) -> Unit) {
        loading.showLoading(context)
        launch(WxPayCall(this, amount, order, campId, periodId), BuyCourseResultHandler(this, owner, call))
    }

    /** Creates the order on the server and gets Alipay's order string for it. */
    fun aloPay(context: Context, amount: BigDecimal, order: ToOrderBean, campId: String, periodId: String, call: (String) -> Unit) {
        loading.showLoading(context)
        launch<String>(AloPayContinuation(this, amount, order, campId, periodId)) {
            loading.dismiss()
            if (it.code == StatusCodes.SUCCESS.code) call(it.data) else ToastUtil.show(context, it.msg)
        }
    }

    /** Makes the chosen period the member's start of the camp (a camp had without a period, see SelectOpenTimeFragment). */
    fun savePeriod(context: Context, campId: String, periodId: String, memberId: String, call: () -> Unit) {
        loading.showLoading(context)
        launch<String>(SavePeriodContinuation(this, campId, periodId, memberId)) {
            loading.dismiss()
            if (it.code == StatusCodes.SUCCESS.code) call() else ToastUtil.show(context, it.msg)
        }
    }
}
