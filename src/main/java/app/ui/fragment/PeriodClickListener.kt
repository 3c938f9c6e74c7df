package app.ui.fragment

import java.math.BigDecimal

/** A period tapped in a period grid: on the course-change page the change goes to it; on the choose-period page savePeriod sends it. */
class PeriodClickListener private constructor(private val chosen: (id: String, time: String) -> Unit) : BuyCourseFragment.StartTimeAdapter.TagItemListener {
    constructor(fragment: ChangeCourseDetailFragment) : this({ id, time ->
        fragment.targetPeriodId = id
        fragment.courseStartTime = time
        fragment.timeSelected = true
    })

    constructor(fragment: SelectOpenTimeFragment) : this({ id, _ -> fragment.periodId = id })

    override fun onSubmit(id: String, time: String, price: BigDecimal, underLinePrice: BigDecimal, scenicInstructions: String?) = chosen(id, time)
}
