/*
 * Binds the home layout, whose only dynamic part is four "more" links. The constructor maps twenty
 * views, clears the tags of the root and the four links, and builds four ClickListeners with ids 1
 * to 4. Its invalidateAll call makes the first executeBindings attach them. A click goes to
 * onItemClick, which reads clickHandler at that moment and calls the matching method. Dirty bits
 * are read and written under the object's lock: 4 means rebind everything and 2 means the handler
 * changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.fragment.HomeFragment;
import com.ca.cleaneating.weight.BannerView;
import com.lihang.ShadowLayout;
import com.melbelix.baselib.weiget.CommonTopBarView;

import app.ui.listener.ClickListener;

/** fragment_home: the four "more" links (binding_1..4) go to HomeFragment.ClickHandler. */
public class HomeBindingImpl extends HomeBinding implements ClickListener.ClickCallback {

    /**
     * Untagged views with ids take slots 5 to 19; slots 0 to 4 are the root and the four tagged
     * links.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_titleBar, 5);
        sViewsWithIds.put(R.id.ns_container, 6);
        sViewsWithIds.put(R.id.iv_AD, 7);
        sViewsWithIds.put(R.id.sl_adTopText, 8);
        sViewsWithIds.put(R.id.tv_adTopText, 9);
        sViewsWithIds.put(R.id.tv_tabTitle, 10);
        sViewsWithIds.put(R.id.rv_food, 11);
        sViewsWithIds.put(R.id.tv_courseTitle, 12);
        sViewsWithIds.put(R.id.rv_depth, 13);
        sViewsWithIds.put(R.id.tv_introduction, 14);
        sViewsWithIds.put(R.id.rv_actor, 15);
        sViewsWithIds.put(R.id.tv_music, 16);
        sViewsWithIds.put(R.id.rv_music, 17);
        sViewsWithIds.put(R.id.tv_appName, 18);
        sViewsWithIds.put(R.id.rv_charity, 19);
    }

    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 4.
     */
    private long mDirtyFlags = -1L;

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array of 20 covers the highest slot, 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, null, (CommonTopBarView) bindings[5], (ShadowLayout) bindings[8],
                (BannerView) bindings[7], null, (NestedScrollView) bindings[6], (RecyclerView) bindings[15],
                (RecyclerView) bindings[19], (RecyclerView) bindings[13], (RecyclerView) bindings[11],
                (RecyclerView) bindings[17], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[18],
                (TextView) bindings[12], null, (TextView) bindings[14], (TextView) bindings[2], (TextView) bindings[1],
                (TextView) bindings[16], (TextView) bindings[10], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // The tags only marked these views for mapBindings and are cleared once the views are
        // held.
        this.tvMore.setTag(null);
        this.tvLearn.setTag(null);
        this.tvAfterTrial.setTag(null);
        this.tvTrialTips.setTag(null);
        // Lets the data binding library find this binding from root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids match the cases in onItemClick: 1 is tvMore, 2 tvLearn, 3 tvAfterTrial, 4
        // tvTrialTips, as attached in executeBindings.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback4 = new ClickListener(this, 4);
        // Must follow the callback assignments, because the rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int which, View v) {
        // Read once into a local, so a handler swapped mid-click does not mix two handlers.
        HomeFragment.ClickHandler handler = this.clickHandler;
        if (handler == null) {
            return;
        }
        // An id outside 1 to 4 matches no case and is ignored.
        switch (which) {
            case 1:
                handler.toTeachers();
                break;
            case 2:
                handler.toLaboratory();
                break;
            case 3:
                handler.toCoursePublics();
                break;
            case 4:
                handler.toHonorStudents();
                break;
        }
    }

    public void setClickHandler(HomeFragment.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 2 is checked nowhere in executeBindings; the listeners already read clickHandler
            // on each click, so a new handler needs no view work.
            this.mDirtyFlags |= 2L;
        }
        // Id 2 is the same handler id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 8 is accepted but not stored, so binding a view model here has no effect.
        if (8 == variableId) {
            return true;
        } else if (2 == variableId) {
            setClickHandler((HomeFragment.ClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark a field dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared together under the lock; a change landing during the update
        // sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only a full rebind attaches the listeners; they are fixed objects, so attaching once is
        // enough.
        if ((dirtyFlags & 4L) != 0L) {
            this.tvMore.setOnClickListener(mCallback1);
            this.tvLearn.setOnClickListener(mCallback2);
            this.tvAfterTrial.setOnClickListener(mCallback3);
            this.tvTrialTips.setOnClickListener(mCallback4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any pending bit 2 is dropped; bit 4 alone still
            // attaches every listener.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
