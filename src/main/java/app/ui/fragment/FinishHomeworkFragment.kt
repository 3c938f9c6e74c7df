/*
 * Shows the graded result of a finished homework for one class. newInstance puts classId into the
 * arguments, and onViewReady reads it back and asks LessonViewModel to load the test paper. Each
 * testPaper emission rebuilds the question list with HomeworkAdapter and fills in the total and
 * correct counts. A scroll listener swaps the floating back button for the top bar once the
 * content scrolls past it. OptionsAdapter colours one question's options by comparing each option
 * number with the user's answer and the correct answer.
 */
package app.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.course.adapter.HomeworkAdapter
import app.data.binding.BindingParams
import app.data.binding.Payload
import app.ui.base.BaseFragment
import com.ca.cleaneating.R
import com.ca.cleaneating.viewmodel.LessonViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.baselib.bean.res.OptionsVOListBean
import com.melbelix.baselib.weiget.CommonTopBarView

/**
 * 完成作业course
 */
class FinishHomeworkFragment : BaseFragment() {
    /**
     * newInstance is the only place shown that puts "classId" into the arguments. onViewReady
     * reads it back and falls back to "" when the key is missing.
     */
    companion object {
        @JvmStatic
        fun newInstance(classId: String): FinishHomeworkFragment {
            val args = Bundle()
            args.putString("classId", classId)
            val fragment = FinishHomeworkFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: LessonViewModel by viewModels()

    /**
     * Handed to the layout binding through getParams, together with the view model, so the binding
     * can reach this fragment.
     */
    inner class FinishHomeworkCallbacks : Payload() {
        @JvmField val fragment: FinishHomeworkFragment = this@FinishHomeworkFragment
    }

    /**
     * This is assigned only when arguments is non-null. Without arguments, the loadTestPaper call
     * below reads it uninitialised and throws.
     */
    lateinit var classId: String

    /**
     * A new adapter is created and attached on every testPaper emission, replacing the previous
     * one.
     */
    lateinit var finshHomeworkListAdapter: HomeworkAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_finish_homework
    }

    override fun getParams(): BindingParams {
        return BindingParams(viewModel, FinishHomeworkCallbacks())
    }

    @SuppressLint("SetTextI18n")
    override fun onViewReady(view: View) {
        requireView().findViewById<CommonTopBarView>(R.id.ctb_home)!!.setBackClickHandler {
            requireActivity().onBackPressed()
        }

        // The top bar gets a white title and the white back icon.
        requireView().findViewById<CommonTopBarView>(R.id.ctb_home)!!
            .setTitleColor(Color.parseColor("#ffffff"))
        requireView().findViewById<CommonTopBarView>(R.id.ctb_home)!!
            .setBackIcon2(R.drawable.icon_back_white)
        arguments?.let {
            classId = it.getString("classId", "")
        }


        viewModel.loadTestPaper(classId)
        viewModel.testPaper.observe(viewLifecycleOwner) {
            finshHomeworkListAdapter = HomeworkAdapter(R.layout.item_finish_homework_list, it.operationVOList)
            requireView().findViewById<RecyclerView>(R.id.rv_homeworkList)!!.adapter = finshHomeworkListAdapter

            requireView().findViewById<TextView>(R.id.tv_totalHw)!!.text = "共" + it.operationVOList.size + "题"

            // A question counts as correct when answer equals userAnswer. For example, 5 questions
            // with 3 matches show "共5题" and "答对3题".
            var ducount = 0
            it.operationVOList.forEach { items ->
                if (items.answer == items.userAnswer) {
                    ducount += 1
                }
            }
            requireView().findViewById<TextView>(R.id.tv_trueNum)!!.text = "答对$ducount"+"题"
        }

        requireView().findViewById<ImageView>(R.id.iv_back)!!.setOnClickListener {
            // Sets a result for the previous screen before leaving. Unlike the top bar's back
            // handler, this path sets that result.
            setFragmentResult(-1, null)
            requireActivity().onBackPressed()
        }

        // The check runs on every scroll change against the back button's current y. For example,
        // with iv_back at y 40, scrollY 41 hides it and shows the top bar, and scrolling back to
        // 40 reverses this.
        requireView().findViewById<NestedScrollView>(R.id.nsv_homework)!!.setOnScrollChangeListener { scrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY > requireView().findViewById<ImageView>(R.id.iv_back)!!.y) {
                requireView().findViewById<ImageView>(R.id.iv_back)!!.visibility = View.GONE
                requireView().findViewById<CommonTopBarView>(R.id.ctb_home)!!.visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.iv_back)!!.visibility = View.VISIBLE
                requireView().findViewById<CommonTopBarView>(R.id.ctb_home)!!.visibility = View.GONE
            }
        }
    }

    /**
     * Binds the options of one question. answer and userAnswer are the same for every row, and the
     * option's number is what gets compared with them.
     */
    class OptionsAdapter(
        private val items: List<OptionsVOListBean>,
        private val answer: String,
        private val userAnswer: String,
    ) :
        RecyclerView.Adapter<OptionsAdapter.OptionViewHolder>() {
        class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Each cast throws if the item layout lacks the id or has a view of another type
             * there.
             */
            var titleView  = itemView.findViewById<View>(R.id.rv_homeworkName) as TextView
            val answerTypeView  = itemView.findViewById<View>(R.id.tv_answerType) as TextView
            val answerTypeImage  = itemView.findViewById<View>(R.id.iv_answerType) as ImageView
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_homework, parent, false)
            return OptionViewHolder(view)
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            val item = items[position]
            // The row text is the option number followed directly by its content.
            holder.titleView.text = item.optionsNumber + item.optionsContent
            var textColor = 0

            var textShape = 0
            // A chosen correct option turns green and a chosen wrong option turns red, both with
            // white text. Every option not chosen, including the correct one, is gray with black
            // text. For example, with answer "B" and userAnswer "A", row A is red and row B is
            // gray.
            if (item.optionsNumber == userAnswer) {
                if (userAnswer == answer) {
                    textShape = R.drawable.shape_rectangle_green24
                    textColor = R.color.color_white
                } else {
                    textColor = R.color.color_white
                    textShape = R.drawable.shape_red24
                }
            }else{
                textShape = R.drawable.shape_gray_only_st
                textColor = R.color.color_black
            }
            textShape?.apply {
                holder.titleView.setBackgroundResource(this)
            }
            textColor?.apply {
                // getColor resolves the colour resource through the row view's own context.
                holder.titleView.setTextColor(holder.titleView.context.getColor(this))
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Posts on the "finishHomeWork" channel and returns false, so the back press is not consumed
     * here and default back handling still runs.
     */
    override fun onBackPressedSupport(): Boolean {
        LiveEventBus.get<Boolean>("finishHomeWork").post(true)
        return false
    }
}
