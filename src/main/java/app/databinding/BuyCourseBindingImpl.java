/*
 * Binds the select-open-time layout. mapBindings gathers seven views into slots 0 to 6, the
 * constructor clears their tags and attaches two ClickListeners, and clicks return through
 * onItemClick to the handler set by setVariable. Nothing is observed: executeBindings is empty and
 * hasPendingBindings is always false, so setting a variable never updates a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.BuyCourseViewModel;
import com.melbelix.baselib.weiget.CommonTopBarView;

import app.ui.fragment.SelectOpenTimeFragment;
import app.ui.listener.ClickListener;

/** fragment_select_open_time: the back arrow (binding_1) and the save button (binding_2) go to the fragment's handler. */
public class BuyCourseBindingImpl extends BuyCourseBinding implements ClickListener.ClickCallback {
    /**
     * Untagged views with ids get slots 3 to 6; slots 0 to 2 are the root and the two tagged
     * views.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ctb_SelectOpenTime, 3);
        viewIdMap.put(R.id.iv_courseHead, 4);
        viewIdMap.put(R.id.rv_courseStartTime, 5);
        viewIdMap.put(R.id.tv_price, 6);
    }

    public BuyCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 7 covers the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private BuyCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the back arrow and slot 2 the save text; the nulls fill parameters no slot
        // supplies.
        super(bindingComponent, root, 0, null, (CommonTopBarView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[4], null,
                (RecyclerView) bindings[5], null, (TextView) bindings[2], null, (TextView) bindings[6], null, null, null);
        ((View) bindings[0]).setTag(null);
        // Tags only marked views for mapBindings and are cleared once the views are held.
        ivBack.setTag(null);
        tvBuy.setTag(null);
        // Listeners are attached right away rather than in executeBindings; ids 1 and 2 are what
        // onItemClick branches on.
        ivBack.setOnClickListener(new ClickListener(this, 1));
        tvBuy.setOnClickListener(new ClickListener(this, 2));
        // Lets the data binding library find this binding from root.
        setRootTag(root);
    }

    @Override
    public void onItemClick(int index, View view) {
        // handler is read at click time; until setVariable supplies one, clicks do nothing.
        if (handler == null) {
            return;
        }
        if (index == 1) {
            handler.back();
        } else {
            handler.savePeriod();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 8 is the view model and 2 the handler; neither asks for a rebind, because no
        // expression reads them.
        if (variableId == 8) {
            mVm = (BuyCourseViewModel) variable;
        } else if (variableId == 2) {
            handler = (SelectOpenTimeFragment.PeriodAdapter) variable;
        } else {
            // False tells the caller this layout has no variable with that id.
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
