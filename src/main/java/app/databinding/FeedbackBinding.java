/*
 * Wires a feedback form: three radio buttons that each call updateTypeTabs with their index, an
 * image list that receives the adapter, and a submit button that sends the entered text. Clicks
 * reach onItemClick through four ClickListener objects, each carrying an id, and are routed to the
 * presenter, which is read at click time and may be null. Dirty bits are 0x2 for the adapter, 0x4
 * for the presenter and 0x10 for invalidateAll. executeBindings sets the adapter under 0x2 or 0x10
 * and attaches the listeners only under 0x10. Nothing is observed, so onFieldChange never requests
 * a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.FeedbackViewModel;
import app.res.ViewIds;
import app.course.adapter.ImagePickerAdapter;
import app.ui.fragment.CommitFeedbackCoroutine;
import app.ui.fragment.FeedbackFragment;
import app.ui.listener.ClickListener;

public class FeedbackBinding extends AbstractCourseOptionsBinding implements ClickListener.ClickCallback {

    /**
     * Slots 6 to 11 for views with an id but no binding expression; slots 0 to 5 are the root, the
     * three radio buttons, the image list and the submit button.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctb_title, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.rg_feedback, 8);
        sViewsWithIds.put(R.id.et_content, 9);
        sViewsWithIds.put(R.id.tv_upload_hint1, 10);
        sViewsWithIds.put(R.id.tv_upload_hint2, 11);
    }
    public final android.widget.RelativeLayout rootLayout;
    public final android.view.View.OnClickListener onClickListener1;
    public final android.view.View.OnClickListener onClickListener2;
    public final android.view.View.OnClickListener onClickListener3;
    public final android.view.View.OnClickListener onClickListener4;

    public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.melbelix.baselib.weiget.CommonTopBarView) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.submitButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondOptionButton.setTag(null);
        this.firstOptionButton.setTag(null);
        this.thirdOptionButton.setTag(null);
        this.imageList.setTag(null);
        setRootTag(root);
        // Ids 1 to 3 go to the first, second and third option buttons and 4 to the submit button,
        // as executeBindings assigns them, so the creation order does not matter.
        onClickListener1 = new ClickListener(this, 1);
        onClickListener4 = new ClickListener(this, 4);
        onClickListener2 = new ClickListener(this, 2);
        onClickListener3 = new ClickListener(this, 3);
        invalidateAll();
    }

    public void setAdapter(ImagePickerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setPresenter(FeedbackFragment.ProductTypeTabSelector Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is in neither mask that executeBindings tests, so this bit is only cleared
            // there; clicks read mPresenter directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 satisfies both masks in executeBindings, so the first pass applies the adapter
            // and attaches the listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returning true for ids 8 and 6 reports them as declared by this layout even though
        // nothing is kept; ids 1 and 2 go to the setters, and any other id returns false.
        if (8 == variableId) {
            // accepted, but not bound in this layout
            FeedbackViewModel viewModel = (FeedbackViewModel) variable;
        }
        else if (1 == variableId) {
            setAdapter((ImagePickerAdapter) variable);
        }
        else if (2 == variableId) {
            setPresenter((FeedbackFragment.ProductTypeTabSelector) variable);
        }
        else if (6 == variableId) {
            // accepted, but not bound in this layout
            Object lifecycle = variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImagePickerAdapter adapter = mAdapter;
        // 0x12 is the adapter bit 0x2 or full invalidation 0x10. With a null adapter, the list
        // keeps whatever adapter it had before.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.recyclerview.widget.RecyclerView recyclerView = this.imageList;
            if (recyclerView != null && adapter != null) {
                recyclerView.setAdapter(adapter);
            }
        }
        // Listeners are attached on each full bind that invalidateAll requests.
        if ((dirtyFlags & 0x10L) != 0) {
            this.submitButton.setOnClickListener(this.onClickListener4);
            this.secondOptionButton.setOnClickListener(this.onClickListener2);
            this.firstOptionButton.setOnClickListener(this.onClickListener1);
            this.thirdOptionButton.setOnClickListener(this.onClickListener3);
        }
    }

    @Override
    public  final void onItemClick(int clickEventID, android.view.View view) {
        // Cases 1 to 3 pass the zero-based index of the chosen option to updateTypeTabs: the first
        // option passes 0, the second 1 and the third 2.
        switch(clickEventID) {
            case 1: {
                FeedbackFragment.ProductTypeTabSelector
                presenter = mPresenter;
                if (presenter != null) {
                    presenter.updateTypeTabs(0);
                }
                break;
            }
            case 2: {
                FeedbackFragment.ProductTypeTabSelector
                presenter = mPresenter;
                if (presenter != null) {
                    presenter.updateTypeTabs(1);
                }
                break;
            }
            case 3: {
                FeedbackFragment.ProductTypeTabSelector
                presenter = mPresenter;
                if (presenter != null) {
                    presenter.updateTypeTabs(2);
                }
                break;
            }
            case 4: {
                FeedbackFragment.ProductTypeTabSelector
                presenter = mPresenter;
                if (presenter != null) {
                    // The text is read at the moment of the click, through the fragment's cached
                    // view for et_content.
                    EditText contentText = (EditText) presenter.getFragment().findCachedView(ViewIds.et_content);
                    String content = contentText.getText().toString();
                    // an empty text is not sent
                    if (content.length() != 0) {
                        // The coroutine runs on the main dispatcher in the view model's scope, so
                        // it is cancelled when that view model is cleared; nothing is sent while
                        // the presenter is null.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(presenter.getFragment().getViewModel()), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                                new CommitFeedbackCoroutine(presenter, content));
                    }
                }
                break;
            }
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
