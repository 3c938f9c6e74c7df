/*
 * Binds two LiveData strings from a ConfigViewModel to two text views on an about screen, and on
 * each pass rebuilds only the text that changed. Setters and LiveData callbacks set bits in
 * dirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits, re-reads the matching LiveData, re-registers the observers in slots 0 and 1, and
 * writes the text. Bit 0x1 marks a title change, 0x2 a subtitle change, 0x4 a new view model and
 * 0x8 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.ConfigViewModel;
import com.melbelix.baselib.weiget.CommonTopBarView;

public class AboutUsBindingImpl extends ConfigBinding {

    /**
     * Maps layout view ids to their slots in the bindings array handed to the superclass; slots 0
     * to 2 hold the root and the two bound text views, so mapBindings is asked for 7 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ctb_aboutUs, 3);
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.tv_appName, 5);
        sViewsWithIds.put(R.id.tv_banquan, 6);
    }

    // views
    public final RelativeLayout rootLayout;
    public final TextView tvTop;
    public final TextView tvBottom;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any pass runs.
     */
    public long dirtyFlags = -1L;

    public AboutUsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching registration slots 0 and 1 used
        // for the title and subtitle LiveData.
        super(bindingComponent, root, 2
                , (CommonTopBarView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        tvTop = (TextView) bindings[1];
        tvTop.setTag(null);
        tvBottom = (TextView) bindings[2];
        tvBottom.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills both text views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The pending bits are taken and cleared under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String aboutTitleGet = null;
        LiveData<String> aboutSubtitleLiveData = null;
        LiveData<String> aboutTitleLiveData = null;
        String aboutSubtitleGet = null;
        ConfigViewModel configViewModel = this.configViewModel;
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1|0x4|0x8: the title is re-read when it changed, the model was replaced
                // or all was invalidated; a subtitle-only change (0x2) gives 0x2 & 0xd == 0 and
                // skips it.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (configViewModel != null) {
                            aboutTitleLiveData = configViewModel.aboutTitle;
                        }
                        // Called even with null, so slot 0 always follows the current model; with
                        // no model the title stays null and the text is cleared.
                        updateLiveDataRegistration(0, aboutTitleLiveData);

                        if (aboutTitleLiveData != null) {
                            aboutTitleGet = aboutTitleLiveData.getValue();
                        }
                }
                // 0xe is 0x2|0x4|0x8, the subtitle counterpart of the title check.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (configViewModel != null) {
                            aboutSubtitleLiveData = configViewModel.aboutSubtitle;
                        }
                        updateLiveDataRegistration(1, aboutSubtitleLiveData);

                        if (aboutSubtitleLiveData != null) {
                            aboutSubtitleGet = aboutSubtitleLiveData.getValue();
                        }
                }
        }
        // The subtitle goes to tvTop and the title to tvBottom; a pass caused by 0x4 or 0x8
        // updates both.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvTop, aboutSubtitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvBottom, aboutTitleGet);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled, and any other id returns false so the caller knows it was
        // not applied; a wrong object type for id 8 throws ClassCastException.
        if (8 == variableId) {
            setConfigViewModel((ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfigViewModel(ConfigViewModel configViewModel) {
        this.configViewModel = configViewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read both LiveData from the new model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for the title and 1 for
        // the subtitle; other slots report no change.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeTitleLiveData(fieldId);
            }
            case 1 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeSubtitleLiveData(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeTitleLiveData(int fieldId) {
        // Only fieldId 0 marks the title dirty, and true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x8 alone selects both text views in
                // executeBindings.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been consumed by a pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
