package app.ui.fragment

/** The reason chosen on the course-change page. */
class ReasonTagListener(private val fragment: ChangeCourseDetailFragment) : ChangeCourseDetailFragment.TagAdapter.TagItemListener {
    override fun onTagSelected(tag: String) {
        fragment.reason = tag
        fragment.reasonSelected = true
    }
}
