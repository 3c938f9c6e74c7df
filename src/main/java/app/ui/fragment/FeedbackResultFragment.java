/*
 * Fragment that shows the feedback result layout, bound to a FeedbackViewModel and an event
 * handler through getParams. initData and onViewReady do nothing, so the screen's content and
 * actions come from the layout's binding to these two objects.
 */
package app.ui.fragment;

import android.view.View;

import app.data.binding.BindingParams;
import app.data.binding.Payload;
import app.ui.base.BaseFragment;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.FeedbackViewModel;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class FeedbackResultFragment extends BaseFragment {

    /**
     * The model is created on the first getValue call, which happens in getParams.
     * FeedbackFragmentProvider returns this fragment and FeedbackStoreProducer takes its store, so
     * the model is scoped to this fragment.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), new FeedbackStoreProducer(new FeedbackFragmentProvider(this)), null);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feedback_result;
    }

    @Override
    public void onViewReady(View view) {
    }

    @Override
    public BindingParams getParams() {
        return new BindingParams((FeedbackViewModel) this.viewModel.getValue(), new FeedbackEventHandler(), null, null, 12);
    }
    public final class FeedbackEventHandler extends Payload{
        public final FeedbackResultFragment getFragment() {
            return FeedbackResultFragment.this;
        }
    }
}
