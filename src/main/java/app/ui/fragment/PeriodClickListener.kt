package app.ui.fragment

import java.math.BigDecimal

/** The period chosen on the course-change page: the change goes to it. */
class PeriodClickListener(private val fragment: ChangeCourseDetailFragment) : BuyCourseFragment.StartTimeAdapter.TagItemListener {
    override fun onSubmit(id: String, time: String, price: BigDecimal, underLinePrice: BigDecimal, scenicInstructions: String?) {
        fragment.targetPeriodId = id
        fragment.courseStartTime = time
        fragment.timeSelected = true
    }
}
