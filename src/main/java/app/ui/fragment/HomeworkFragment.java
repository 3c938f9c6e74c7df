/*
 * Homework quiz, one question per page. onViewReady loads the class's test paper into a
 * LessonViewModel, and each paper sets a ViewPager2 adapter with one page per question. A page's
 * QuestionListener either moves on, keeping the answer in answers, or saves answers plus the last
 * one. Swiping is disabled, so only next moves the pager. A successful save posts finishHomeWork
 * on LiveEventBus and leaves the screen; a failure toasts the server message.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.LessonViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melbelix.baselib.bean.SaveTestPagerReq;
import com.melbelix.baselib.bean.res.OperationVOList;
import com.melbelix.baselib.bean.res.OptionsVOListBean;
import com.melbelix.baselib.weiget.CommonTopBarView;

import java.util.ArrayList;
import java.util.List;

import app.resource.net.status.StatusCodes;
import app.ui.base.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * 课后作业：逐题作答，每题看过答案与解析后进入下一题，最后一题提交整张试卷
 */
public final class HomeworkFragment extends BaseFragment {
    /** The question shown, from 1. */
    public int currentPage = 1;
    /**
     * Answers of the questions already passed with next, in order. The final answer is not stored
     * here.
     */
    private final List<SaveTestPagerReq> answers = new ArrayList<>();
    private LessonViewModel viewModel;
    private ViewPager2 pager;
    private String classId;
    private String paperId;

    /**
     * Stores the class id under class_id, which onViewReady reads back, defaulting to the empty
     * string.
     */
    public static HomeworkFragment newInstance(String classId) {
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        HomeworkFragment fragment = new HomeworkFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homework;
    }

    @Override
    public void onViewReady(View view) {
        classId = requireArguments().getString("class_id", "");
        ((CommonTopBarView) view.findViewById(R.id.ctb_homework)).setBackClickHandler(() -> {
            requireActivity().onBackPressed();
            return Unit.INSTANCE;
        });
        pager = view.findViewById(R.id.vp_homework);
        // With swiping off, currentPage stays in step with the pager because only next changes the
        // page.
        pager.setUserInputEnabled(false);
        viewModel = new ViewModelProvider(this).get(LessonViewModel.class);
        viewModel.testPaper.observe(getViewLifecycleOwner(), paper -> {
            // Kept so that every SaveTestPagerReq built later refers to this paper.
            paperId = paper.getId();
            pager.setAdapter(new OperationListAdapter(paper.getOperationVOList(), new QuestionListener() {
                @Override
                public void previous(String id, String answer) {
                    // Saves a copy with the last answer appended, leaving answers unchanged. A
                    // retry after a failed save therefore sends the last answer once, not twice.
                    List<SaveTestPagerReq> paper = new ArrayList<>(answers);
                    paper.add(new SaveTestPagerReq(paperId, id, answer, classId));
                    viewModel.saveTestPaper(paper);
                }

                @Override
                public void next(String id, String answer) {
                    answers.add(new SaveTestPagerReq(paperId, id, answer, classId));
                    // currentPage counts from 1 and the pager from 0. After the first answer
                    // currentPage is 2 and the pager shows item 1.
                    currentPage++;
                    pager.setCurrentItem(currentPage - 1);
                }
            }));
        });
        viewModel.saved.observe(getViewLifecycleOwner(), message -> {
            if (message.code == StatusCodes.SUCCESS.code) {
                // Only a success code posts finishHomeWork and closes the screen; any other code
                // keeps the member here with the message shown.
                LiveEventBus.get("finishHomeWork").post(true);
                requireActivity().onBackPressed();
            } else {
                Toast.makeText(requireContext(), message.msg, Toast.LENGTH_SHORT).show();
            }
        });
        // Called after both observers are set up, so the paper and the save result both reach this
        // view.
        viewModel.loadTestPaper(classId);
    }

    /** previous: the last question answered (the paper is saved); next: on to the following question. */
    public interface QuestionListener {
        void previous(String id, String answer);

        void next(String id, String answer);
    }

    /** One page a question: its options and the button that shows whether the chosen one is right. */
    public final class OperationListAdapter extends RecyclerView.Adapter<OperationListAdapter.OperationViewHolder> {
        public final HomeworkFragment fragment = HomeworkFragment.this;
        public final List<OperationVOList> operationList;
        public final QuestionListener questionListener;

        public OperationListAdapter(List<OperationVOList> operationList, QuestionListener questionListener) {
            this.operationList = operationList;
            this.questionListener = questionListener;
        }

        @Override
        public OperationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new OperationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homework_operation, parent, false));
        }

        @Override
        public void onBindViewHolder(OperationViewHolder holder, int position) {
            OperationVOList operation = operationList.get(position);
            // Questions are numbered from 1 by adapter position.
            holder.topic.setText((position + 1) + ". " + operation.getOperationName());
            // A fresh holder per bind, so a recycled page never carries over a previous question's
            // choice.
            Ref.ObjectRef answer = new Ref.ObjectRef();
            answer.element = ""; // none chosen: sent empty, scored wrong
            // Recycled holders still hold the previous question's buttons, so they are removed
            // before the new options are added.
            holder.options.removeAllViews();
            for (OptionsVOListBean option : operation.getOptionsVOList()) {
                RadioButton button = new RadioButton(holder.itemView.getContext());
                button.setText(option.getOptionsNumber() + ". " + option.getOptionsContent());
                // Stores the option's number as the answer. The buttons sit in a RadioGroup, so
                // only the last one tapped stays checked.
                button.setOnClickListener(v -> answer.element = option.getOptionsNumber());
                holder.options.addView(button);
            }
            // The click listener gets the holder, the question and the answer holder as it stands
            // when the button is tapped.
            holder.submit.setOnClickListener(new OperationClickListener(holder, operation, answer));
        }

        @Override
        public int getItemCount() {
            return operationList.size();
        }

        public final class OperationViewHolder extends RecyclerView.ViewHolder {
            public final OperationListAdapter adapter = OperationListAdapter.this;
            public final TextView topic;
            public final RadioGroup options;
            public final Button submit;

            public OperationViewHolder(View itemView) {
                super(itemView);
                topic = itemView.findViewById(R.id.tv_topic);
                options = itemView.findViewById(R.id.rg_options);
                submit = itemView.findViewById(R.id.btn_submitAnswer);
            }
        }
    }
}
