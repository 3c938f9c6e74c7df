/*
 * Submits a period change when the change dialog is confirmed. It chooses a reason, calls
 * UpdatePeriodCoroutine with the current and target period ids, and on success posts
 * "updatePeriod" and replaces the fragment with the finish screen.
 */
package app.ui.fragment

import app.base.core.ext.showLoading
import app.ui.dialog.CourseChangeDialog
import app.viewmodel.coroutine.UpdatePeriodCoroutine
import app.viewmodel.coroutine.UpdatePeriodHandler
import com.jeremyliao.liveeventbus.LiveEventBus

class ReasonConfirmListener(private val handler: ChangeCourseDetailFragment.ChangeCourseDetailActions) :
    CourseChangeDialog.CourseChangeListener {

    /**
     * Cancelling takes no action here.
     */
    override fun cancel() {

    }

    override fun onConfirm() {
        val fragment = handler.getFragment()
        val etReason = fragment.et_otherReason
        // Typed text wins over the chosen tag once trimmed, so "  late " is sent as "late"; blank
        // input falls back to the tag in fragment.reason.
        val reason = if (etReason.text.toString().trim().isNotEmpty()) {
            etReason.text.toString().trim()
        } else {
            fragment.reason
        }
        with(fragment.viewModel) {
            loading.showLoading(fragment.requireActivity())
            load(
                UpdatePeriodCoroutine(this, fragment.trainingCampPeriodId, fragment.targetPeriodId, reason),
                UpdatePeriodHandler(this, fragment.fragment.viewLifecycleOwner) {
                    // Broadcasts true on the "updatePeriod" channel so that observers can refresh.
                    LiveEventBus.get<Boolean>("updatePeriod").post(true)
                    // The finish screen replaces this one, so going back skips the change page.
                    fragment.startWithPop(
                        FinishChangeCourseFragment.newInstance(
                            handler.getFragment().courseStartTime,
                            handler.getFragment().viewModel.campInfo.value?.trainingName ?: ""
                        )
                    )
                }
            )
        }
    }
}
