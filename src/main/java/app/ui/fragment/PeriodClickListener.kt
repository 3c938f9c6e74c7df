package app.ui.fragment

import java.math.BigDecimal

/** The period tapped on the choose-period page: its id is what savePeriod sends. */
class PeriodClickListener(private val fragment: SelectOpenTimeFragment) : BuyCourseFragment.StartTimeAdapter.TagItemListener {
    override fun onSubmit(id: String, time: String, price: BigDecimal, underLinePrice: BigDecimal, scenicInstructions: String?) {
        fragment.periodId = id
    }
}
