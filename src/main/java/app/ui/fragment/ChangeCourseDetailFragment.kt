/*
 * Shows the change-course screen for a training camp. It loads the camp's info by the `id`
 * argument, then fills the background image, a three-column start-time grid and a list of reason
 * tags. The selection fields below are public so that the click listeners given `this` and
 * ReasonConfirmListener can read and write them. ReasonConfirmListener reads
 * `trainingCampPeriodId`, `targetPeriodId`, `reason`, `courseStartTime` and the other-reason text
 * to submit the change. The top bar stays hidden until the page scrolls past a threshold.
 */
package app.ui.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.binding.BindingParams
import app.data.binding.Payload
import app.image.glide.GlideUtils
import app.ext.ossIdToUrl
import app.base.core.ext.showLoading
import app.ui.base.BaseFragment
import app.widget.decoration.GridSpacingItemDecoration
import app.js.CoroutineUtils.dpToPx
import app.viewmodel.coroutine.MineMessageHandler
import app.viewmodel.coroutine.TrainingCampInfoCall
import com.ca.cleaneating.R
import com.ca.cleaneating.viewmodel.MineViewModel
import com.melbelix.baselib.weiget.CommonTopBarView

/**
 * 换课详情
 */
class ChangeCourseDetailFragment : BaseFragment() {

    val viewModel by viewModels<MineViewModel>()

    /**
     * Each getter calls requireView on every access, so it throws if used before the view exists
     * or after it is destroyed.
     */
    private val ctb_changeCourseDetail get() = requireView().requireViewById<CommonTopBarView>(R.id.ctb_changeCourseDetail)
    private val rv_courseStartTime get() = requireView().requireViewById<RecyclerView>(R.id.rv_courseStartTime)
    private val iv_buyCourseBg get() = requireView().requireViewById<ImageView>(R.id.iv_buyCourseBg)
    private val rv_reason get() = requireView().requireViewById<RecyclerView>(R.id.rv_reason)
    private val nsl get() = requireView().requireViewById<NestedScrollView>(R.id.nsl)
    val et_otherReason get() = requireView().requireViewById<EditText>(R.id.et_otherReason)

    /**
     * Set only in onViewReady from the arguments; without arguments it stays uninitialized and the
     * load call below throws.
     */
    private lateinit var id: String
    lateinit var trainingCampPeriodId: String

    var isLoadingReasons = false
    var isSubmitting = false
    var reason = ""
    var targetPeriodId = ""
    var courseStartTime = ""
    @JvmField var timeSelected = false
    @JvmField var reasonSelected = false

    var reasonList = mutableListOf<String>()


    override fun getLayoutId() = R.layout.fragment_change_course_detail

    override fun getParams() = BindingParams(viewModel, ChangeCourseDetailActions())

    override fun onViewReady(view: View) {
        arguments?.let {
            // A missing key yields an empty string rather than null.
            id = it.getString("id", "")
            trainingCampPeriodId = it.getString("trainingCampPeriodId", "")
        }

        // 顶部返回按钮
        ctb_changeCourseDetail.setBackClickHandler { requireActivity().onBackPressed() }

        // 初始化换课时间列表
        rv_courseStartTime.layoutManager = GridLayoutManager(requireActivity(), 3)
        // The span count 3 matches the GridLayoutManager above.
        rv_courseStartTime.addItemDecoration(GridSpacingItemDecoration(3, 17, false))

        // 获取换课时间列表
        viewModel.loading.showLoading(requireActivity())
        // The block runs with the loaded camp info and builds both adapters only then, so the
        // lists stay empty until the response arrives.
        viewModel.load(
            TrainingCampInfoCall(viewModel, id),
            MineMessageHandler(viewModel, this) {
                GlideUtils.loadWithoutOptions(requireActivity(), it.imageOssId.toString().ossIdToUrl(), iv_buyCourseBg)

                val startTimeAdapter =
                    BuyCourseFragment.StartTimeAdapter(it.campPeriodVOList, PeriodClickListener(this))
                rv_courseStartTime.adapter = startTimeAdapter

                // When the response has no reasonList, the tags come from the initial empty list.
                it.reasonList?.let {
                    reasonList = it as MutableList<String>
                }
                val reasonAdapter = TagAdapter(reasonList, ReasonTagListener(this))
                rv_reason.adapter = reasonAdapter
            }
        )



        // The bar appears only when scrollY is strictly greater than 65 dp converted to pixels,
        // and hides again at or below it.
        nsl.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val dp200 = dpToPx(requireActivity(), 65f)
            if (scrollY > dp200) {
                ctb_changeCourseDetail.visibility = View.VISIBLE
            } else {
                ctb_changeCourseDetail.visibility = View.GONE
            }
        })
    }

    /**
     * Passed into the binding params so that bound views and ReasonConfirmListener can reach this
     * fragment through the field or the getter.
     */
    inner class ChangeCourseDetailActions : Payload() {
        @JvmField val fragment = this@ChangeCourseDetailFragment
        fun getFragment() = this@ChangeCourseDetailFragment
    }


    /**
     * A single-choice tag list: at most one row, the one at selectedPosition, is drawn as
     * selected.
     */
    class TagAdapter(
        val items: List<String>,
        val tagItemLisner: TagItemListener
    ) : RecyclerView.Adapter<TagAdapter.TagViewHolder>() {

        /**
         * -1 means no tag is selected, so every row uses the unselected style.
         */
        var selectedPosition: Int = -1

        class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var label: TextView = itemView.findViewById<View>(R.id.tv_time) as TextView
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_course_reason, parent, false)
            return TagViewHolder(v)
        }

        override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
            holder.label.text = items[position]
            val textColor: String

            // A selected row gets a green background and white text, and the others get the
            // outline style with dark text.
            if (position == selectedPosition) {
                holder.label.setBackgroundResource(R.drawable.shape_rectangle_green6)
                textColor = "#ffffff"
            } else {
                holder.label.setBackgroundResource(R.drawable.shape_black_only_st)
                textColor = "#242424"
            }
            holder.label.setTextColor(Color.parseColor(textColor))
            // A new listener is built on each bind and holds the position from that bind.
            holder.label.setOnClickListener(CourseItemClickListener(this, holder, position))
        }

        override fun getItemCount(): Int = items.size

        interface TagItemListener {
            fun onTagSelected(tag: String)
        }
    }

}
