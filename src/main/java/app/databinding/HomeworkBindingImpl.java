/*
 * Binds the homework screen, where the only binding is a click listener on homeworkBgDow that
 * sends the handler's fragment back. The constructor maps ten binding slots, tags the root with
 * this binding and calls invalidateAll. Bit 4 from invalidateAll is the only bit executeBindings
 * acts on, so the listener is attached on the first pass. setHandler just stores the handler and
 * requests a rebind, since onItemClick reads the handler when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.fragment.FinishHomeworkFragment;
import app.ui.listener.ClickListener;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.LessonViewModel;
import com.melbelix.baselib.weiget.CommonTopBarView;

public class HomeworkBindingImpl extends HomeworkBinding implements ClickListener.ClickCallback {
    public final View.OnClickListener backClickListener;
    public final ConstraintLayout contentLayout;
    public long mDirtyFlags = -1;
    /**
     * Maps layout ids to binding slots 2–9; slot 0 is the root layout and slot 1 is homeworkBgDow,
     * found by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nsv_homework, 2);
        sViewsWithIds.put(R.id.bg_heard, 3);
        sViewsWithIds.put(R.id.tv_finishHwTitle, 4);
        sViewsWithIds.put(R.id.tv_totalHw, 5);
        sViewsWithIds.put(R.id.tv_trueNum, 6);
        sViewsWithIds.put(R.id.cn_homeworkContent, 7);
        sViewsWithIds.put(R.id.rv_homeworkList, 8);
        sViewsWithIds.put(R.id.ctb_home, 9);
    }

    public HomeworkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 10 slots cover indices 0–9, and there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private HomeworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ConstraintLayout) bindings[7], (CommonTopBarView) bindings[9], (ImageView) bindings[1], (NestedScrollView) bindings[2], (RecyclerView) bindings[8], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        this.homeworkBgDow.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        // Lets the binding be found later from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built once and reused; ClickListener receives this as the callback along with the 1.
        this.backClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int flag, View view) {
        // Copied to a local so a concurrent setHandler cannot null it between the check and the
        // call; with no handler the click does nothing, and flag and view are ignored.
        FinishHomeworkFragment.FinishHomeworkCallbacks finishHomeworkCallbacks = this.handler;
        if (finishHomeworkCallbacks != null) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached.
            finishHomeworkCallbacks.fragment.requireActivity().onBackPressed();
        }
    }

    public void setHandler(FinishHomeworkFragment.FinishHomeworkCallbacks handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 2 only schedules a pass; executeBindings has nothing to update for it because
            // the handler is read when clicked.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        // Id 2 goes to setHandler, id 8 is also reported as handled, and any other id returns
        // false.
        if (8 == localFieldId) {
            LessonViewModel courseViewModel = (LessonViewModel) variable;
        } else if (2 != localFieldId) {
            return false;
        } else {
            setHandler((FinishHomeworkFragment.FinishHomeworkCallbacks) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 4 comes only from invalidateAll, so the listener is set on the first pass and after
        // later full invalidations. Example: setHandler alone gives flags 2, and 2 & 4 = 0 leaves
        // the listener as it is.
        if ((dirtyFlags & 4) != 0) {
            this.homeworkBgDow.setOnClickListener(this.backClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ored, so a pending bit 2 is dropped; it needs no view work.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
