/*
 * Shows a course purchase page. It loads the order summary for a training id, lists the camp start
 * periods in a three-column grid, and takes payment by WeChat Pay or Alipay. onViewReady fetches
 * the order through BuyCourseViewModel and fills the images and price labels. Tapping a period
 * reports its data through the adapter's TagItemListener, and payMoney in BuyCourseCallbacks then
 * uses remark, priceForApi and orderBean. A successful payment, from either the "wxBuy" event or
 * payHandler, sets paySuccess and goes back, and onBackPressedSupport then sets fragment result
 * 1000.
 */
package app.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ca.cleaneating.R
import com.ca.cleaneating.bean.PayResult
import com.ca.cleaneating.viewmodel.BuyCourseViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.baselib.bean.res.CampPeriodVOListBean
import com.melbelix.baselib.bean.res.ToOrderBean
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.data.binding.BindingParams
import app.data.binding.Payload
import app.ext.ossIdToUrl
import app.ui.base.BaseFragment
import android.util.Log
import android.widget.ImageView
import app.util2.ToastUtil
import com.melbelix.baselib.weiget.CommonTopBarView
import com.tencent.mm.opensdk.modelpay.PayReq
import app.image.glide.GlideUtils
import app.wechat.WxApiHolder
import app.widget.decoration.GridSpacingItemDecoration
import java.math.BigDecimal

class BuyCourseFragment : BaseFragment() {
    val viewModel by viewModels<BuyCourseViewModel>()

    /**
     * Each getter looks its view up again on every access, and requireView throws
     * IllegalStateException when the fragment has no view, so these getters work only while the
     * view exists.
     */
    private val ctb_buyCourse get() = requireView().requireViewById<CommonTopBarView>(R.id.ctb_buyCourse)
    private val tv_courseName get() = requireView().requireViewById<TextView>(R.id.tv_courseName)
    private val rv_courseStartTime get() = requireView().requireViewById<RecyclerView>(R.id.rv_courseStartTime)
    private val iv_buyCourseBg get() = requireView().requireViewById<ImageView>(R.id.iv_buyCourseBg)
    private val iv_courseHead get() = requireView().requireViewById<ImageView>(R.id.iv_courseHead)
    private val tv_underLinePriceCon get() = requireView().requireViewById<TextView>(R.id.tv_underLinePriceCon)
    val tv_price get() = requireView().requireViewById<TextView>(R.id.tv_price)
    val tv_price2 get() = requireView().requireViewById<TextView>(R.id.tv_price2)
    private val wx_iv get() = requireView().requireViewById<ImageView>(R.id.wx_iv)
    private val zfb_iv get() = requireView().requireViewById<ImageView>(R.id.zfb_iv)

    /**
     * Read from the "training_id" argument: if the bundle lacks the key it becomes an empty
     * string, and if there are no arguments at all it stays uninitialized and reading it throws.
     */
    private lateinit var id: String
    private var trainingName: String = ""
    private var orderNo: String = ""
    private var hasCampPeriods: Boolean = false

    /**
     * Assigned in the toOrder callback and passed to both payment calls, so the order must have
     * loaded before payMoney runs.
     */
    private lateinit var orderBean: ToOrderBean
    /**
     * Public and lateinit so that code outside this class can set it; payMoney checks only remark,
     * so this must be set whenever remark is.
     */
    lateinit var priceForApi: BigDecimal

    // 10 微信支付，20 支付宝
    private var payType: Int = 10
    /**
     * payMoney treats an initialized remark as proof that a start period was chosen.
     */
    lateinit var remark: String

    override fun getLayoutId(): Int = R.layout.fragment_buy_course
    /**
     * Hands viewModel and a new BuyCourseCallbacks to the base fragment's binding.
     */
    override fun getParams(): BindingParams = BindingParams(viewModel, BuyCourseCallbacks())

    override fun onViewReady(view: View) {
        arguments?.let { bundle ->
            id = bundle.getString("training_id", "")
        }

        ctb_buyCourse.setBackClickHandler {
            requireActivity().onBackPressed()
        }

        tv_courseName.paint.isFakeBoldText = true
        // The API is kept in the shared WxApiHolder, where payMoney later checks for the WeChat
        // app and sends the pay request.
        WxApiHolder.api = WXAPIFactory.createWXAPI(requireActivity(), "YOUR_WECHAT_APP_ID", true)
        WxApiHolder.api.registerApp("YOUR_WECHAT_APP_ID")

        rv_courseStartTime.layoutManager = GridLayoutManager(requireActivity(), 3)
        rv_courseStartTime.addItemDecoration(GridSpacingItemDecoration(3, 17, false))

        // The lambda receives the loaded ToOrderBean and fills the page from it, so orderBean
        // stays unset until it runs.
        viewModel.toOrder(fragment, requireActivity(), id) {
            orderBean = it
            trainingName = it.trainingName
            ctb_buyCourse.setTitle(trainingName)
            GlideUtils.loadWithoutOptions(requireActivity(), it.imageOssId.toString().ossIdToUrl(), iv_buyCourseBg)
            GlideUtils.loadWithCorners(
                    requireActivity(),
                    it.imageOssId.toString().ossIdToUrl(),
                    false,
                    false,
                    false,
                    false,
                    R.drawable.icon_zanwei,
                    6,
                    iv_courseHead
            )
            // Assigning flags replaces every paint flag with strike-through alone, which is why
            // anti-aliasing is switched back on in the next line.
            tv_underLinePriceCon.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            tv_underLinePriceCon.paint.isAntiAlias = true
            // setScale(2) shows two decimals; for example, a price of 99 is displayed as ￥99.00.
            tv_price.text = "￥${it.price.setScale(2)}"
            tv_price2.text = "合计：￥${it.price.setScale(2)}"

            tv_underLinePriceCon.text = "${it.underlinedPrice.setScale(2)}"

          val adapter = StartTimeAdapter(it.campPeriodVOList, OrderSubmitListener(this))
            rv_courseStartTime.adapter = adapter

            hasCampPeriods = it.campPeriodVOList.isNullOrEmpty().not()
        }
        // The default choice is WeChat Pay, which matches payType's initial value of 10.
        updatePayView(1)

        // 微信支付结果回调获取支付结果
        LiveEventBus.get("wxBuy", Boolean::class.java).observe(viewLifecycleOwner, Observer { flag ->
            if (flag != null && flag) {
                // Only a true value counts. The observer is tied to viewLifecycleOwner, so it
                // stops receiving events once the view is destroyed.
                paySuccess = true
                requireActivity().onBackPressed()
            }
        })

    }

    /**
     * A single-choice list of camp periods. selectedPos starts at -1, so no row is highlighted
     * until a tap. A tap records the position, rebinds every row and reports the period's id,
     * start time, both prices and scenicInstructions to the listener.
     */
    class StartTimeAdapter(
        private val items: List<CampPeriodVOListBean>,
        private val tagItemLisner: TagItemListener
    ) : RecyclerView.Adapter<StartTimeAdapter.TimeViewHolder>() {
        private var selectedPos = -1

        interface TagItemListener {
            fun onSubmit(id: String, time: String, price: BigDecimal, underLinePrice: BigDecimal, scenicInstructions: String?)
        }

        class TimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var timeText: TextView = itemView.findViewById<View>(R.id.tv_time) as TextView
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_course_start_time, parent, false)
            return TimeViewHolder(view)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
            val item = items[position]
            val time = item.courseStartTime
            val id: String = item.id.toString()
            val price = item.price

            holder.timeText.text = time

            if (position == selectedPos) {
                //选中
                holder.timeText.setBackgroundResource(R.drawable.shape_rectangle_green6)
                holder.timeText.setTextColor(Color.parseColor("#ffffff"))
            } else {
                //不选中
                holder.timeText.setBackgroundResource(R.drawable.shape_black_only_st)
                holder.timeText.setTextColor(Color.parseColor("#242424"))
            }
            holder.timeText.setOnClickListener {
                selectedPos = position
                // A full refresh is needed so that the previously selected row also rebinds to the
                // unselected style.
                notifyDataSetChanged()  // 刷新列表以更新选中状态

                tagItemLisner.onSubmit(id, time, price, item.underlinedPrice, item.scenicInstructions)
            }
        }
    }

    inner class BuyCourseCallbacks : Payload() {
        val fragment: BuyCourseFragment get() = this@BuyCourseFragment

        /**
         * Type 1 selects WeChat Pay; any other value selects Alipay, as decided in updatePayView.
         */
        fun selectPayType(type: Int) = updatePayView(type)

        /** Creates the order of the chosen period on the server and pays it with WeChat Pay or Alipay. */
        fun payMoney() {
            // Without remark, a toast asks the user to pick a start time and no order is created.
            if (!::remark.isInitialized) {
                ToastUtil.show(requireActivity(), "请选择开营时间")
                return
            }
            if (payType == 10) {
                // The WeChat branch gets the signed prepay fields from the view model and copies
                // them one to one into a PayReq.
                viewModel.wxPay(fragment, requireActivity(), priceForApi, orderBean, id, remark) {
                    val req = PayReq().apply {
                        appId = it.appid
                        partnerId = it.partnerid
                        prepayId = it.prepayid
                        packageValue = it.packageValue
                        nonceStr = it.noncestr
                        timeStamp = it.timestamp
                        sign = it.sign
                    }
                    // The check short-circuits, so sendReq is not called when WeChat is missing. A
                    // false from either part shows the unpaid toast, and success is reported later
                    // through the "wxBuy" event.
                    if (!WxApiHolder.api.isWXAppInstalled || !WxApiHolder.api.sendReq(req)) {
                        ToastUtil.show(requireActivity(), "无法打开微信支付，订单未支付")
                    }
                }
            } else {
                // Any payType other than 10 pays through Alipay.
                viewModel.aloPay(requireActivity(), priceForApi, orderBean, id, remark, ThreadStarter(this))
            }
        }
    }

    /**
     * Maps the UI choice to the icons and to payType: 1 selects the WeChat icon and sets payType
     * to 10, while any other value, for example 2, selects the Alipay icon and sets payType to 20.
     */
    private fun updatePayView(type: Int) {
      if (type == 1) {
            wx_iv.isSelected = true
            zfb_iv.isSelected = false
            payType = 10
        } else {
            wx_iv.isSelected = false
            zfb_iv.isSelected = true
            payType = 20
        }
    }

    /**
     * Handler() binds to the looper of the thread that builds the fragment. It acts only on
     * messages whose what equals viewModel.SDK_PAY_FLAG and ignores all others.
     */
    @SuppressLint("HandlerLeak")
    val payHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                viewModel.SDK_PAY_FLAG -> {
                    // msg.obj must be a map of strings; any other object throws
                    // ClassCastException.
                    val resultMap = msg.obj as Map<String?, String?>
                    val payResult = PayResult(resultMap)
                    val resultInfo: String = payResult.result
                    val resultStatus: String = payResult.resultStatus
                    Log.d("alipay", resultStatus)
                    // Only status "9000" counts as paid, and it follows the same steps as the
                    // WeChat path: set paySuccess and go back. Any other status keeps the page
                    // open and shows a toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccess = true
                        requireActivity().onBackPressed()
                        Log.d("alipay", "支付成功")
                    } else {
                        Log.d("alipay", "支付失败")
                        ToastUtil.show(requireActivity(), "支付未完成，订单未支付")
                    }
                }
            }
        }
    }
    /**
     * Set only when either payment channel confirms success, and read by onBackPressedSupport.
     */
    private var paySuccess: Boolean = false

    /**
     * Returning false lets the normal back handling pop the page. Before that, a successful
     * payment sets fragment result 1000 with no bundle for the fragment that started this one.
     */
    override fun onBackPressedSupport(): Boolean {
        if (paySuccess) {
            setFragmentResult(1000, null)
        }
        return false
    }


}
