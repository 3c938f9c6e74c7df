package app.ui.fragment

import java.math.BigDecimal

/** The period chosen on the order page: its price is what the order pays, its id goes with the order. */
class OrderSubmitListener(private val fragment: BuyCourseFragment) : BuyCourseFragment.StartTimeAdapter.TagItemListener {
    override fun onSubmit(id: String, time: String, price: BigDecimal, underLinePrice: BigDecimal, scenicInstructions: String?) {
        fragment.remark = id
        fragment.priceForApi = price
        fragment.tv_price.text = "￥${price.setScale(2)}"
        fragment.tv_price2.text = "合计：￥${price.setScale(2)}"
    }
}
