/*
 * Abstract base for the laboratory screen binding, holding a bindable click handler and the two
 * constraint layouts a subclass makes clickable; of the views its constructor receives, only those
 * two layouts are stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.baselib.weiget.CommonTopBarView;

import app.ui.fragment.ContractUsFragment;

public abstract class AbstractLaboratoryBinding extends ViewDataBinding {
    /**
     * The subclass reads this when a tap arrives, so a newly set handler applies from the next
     * tap.
     */
    @Bindable
    public ContractUsFragment.LaboratoryClickHandler mClickHandler;
    @NonNull
    public final ConstraintLayout mLayoutFirst;
    @NonNull
    public final ConstraintLayout mLayoutSecond;
    public AbstractLaboratoryBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline mGline, ConstraintLayout mLayoutFirst, ConstraintLayout mLayoutSecond, CommonTopBarView ctbLabora, RecyclerView rvLaboratory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLayoutFirst = mLayoutFirst;
        this.mLayoutSecond = mLayoutSecond;
    }
}
