/*
 * Sends the user back when either the top bar or the submit button is clicked, by calling
 * onBackPressed on the activity of the presenter's fragment. The constructor maps the inflated
 * views, clears their binding tags and calls invalidateAll, whose bit 0x2 makes the first
 * executeBindings attach both click listeners. The presenter is read only when a click arrives, so
 * setting it changes no view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ca.cleaneating.R;
import app.ui.fragment.FeedbackResultFragment;
import app.ui.listener.ClickListener;

public class AgreementBinding extends ToolbarBindingBase implements ClickListener.ClickCallback {

    /**
     * Views with an id but no binding expression, mapped to their slots in the bindings array;
     * slots 0 to 2 hold the root, the top bar and the submit button.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gLine, 3);
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
    }
    public final android.widget.RelativeLayout rootLayout;
    public final android.view.View.OnClickListener clickListener1;
    public final android.view.View.OnClickListener clickListener2;

    public AgreementBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melbelix.baselib.weiget.CommonTopBarView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.topBar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (android.widget.Button) bindings[2];
        this.submitButton.setTag(null);
        setRootTag(root);
        // The id each listener carries into onItemClick: 1 for the top bar, 2 for the submit
        // button.
        clickListener1 = new ClickListener(this, 1);
        clickListener2 = new ClickListener(this, 2);
        invalidateAll();
    }
    public final android.widget.Button submitButton;

    public void setPresenter(FeedbackResultFragment.FeedbackEventHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings has no step for this bit; it is only cleared there.
            mDirtyFlags |= 0x1L;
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
            // Replaces the flags with 0x2, the only bit executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the presenter; any other id returns false, so the caller knows this
        // layout does not declare it.
        if (2 == variableId) {
            setPresenter((FeedbackResultFragment.FeedbackEventHandler) variable);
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
            // Reading and clearing the flags in one locked step means a change that arrives during
            // the update sets fresh bits and is handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.topBar.setOnClickListener(this.clickListener1);
            this.submitButton.setOnClickListener(this.clickListener2);
        }
    }

    @Override
    public  final void onItemClick(int clickEventID, android.view.View view) {
        switch(clickEventID) {
            case 1: {
                FeedbackResultFragment.FeedbackEventHandler
                presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                // A click before setPresenter does nothing; requireActivity throws if the fragment
                // is not attached to an activity.
                if (presenterJavaLangObjectNull) {


                    presenter.getFragment().requireActivity().onBackPressed();
                }
                break;
            }
            case 2: {
                FeedbackResultFragment.FeedbackEventHandler
                presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.getFragment().requireActivity().onBackPressed();
                }
                break;
            }
        }
    }
    /**
     * Starts as all ones, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
