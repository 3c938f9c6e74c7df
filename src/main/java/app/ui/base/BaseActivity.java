/*
 * Base for activities that choose between a data-bound and a plain content view in onCreate, then
 * always call initView. When getBindingParams returns params and getLayoutId is not -1, it sets a
 * binding as the content view and pushes in the ViewModel, the optional payload, adapter and
 * decoration, and the extra bindings.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.binding.BindingParams;
import app.data.binding.Payload;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseActivity extends SupportActivity {
    /**
     * Set to this in onCreate for subclasses that need an AppCompatActivity reference.
     */
    public AppCompatActivity activity;

    public abstract int getLayoutId();

    public abstract void initView();

    public BindingParams getBindingParams() {
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.activity = this;
        Context context = getBaseContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "baseContext");
        BindingParams p = getBindingParams();
        if (p != null) {
            // With params but a layout id of -1, no content view is set at all.
            if (getLayoutId() != -1) {
                int layoutResId = getLayoutId();
                ViewDataBinding binding = DataBindingUtil.setContentView(this, layoutResId);
                Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
                // Lets LiveData used in the layout follow this activity's lifecycle.
                binding.setLifecycleOwner(this);
                // Ids 8, 2, 1 and 5 are the ones FrameBinding.setVariable accepts for the
                // ViewModel, payload, adapter and decoration.
                binding.setVariable(8, p.viewModel);
                Payload payload = p.payload;
                if (payload != null) {
                    binding.setVariable(2, payload);
                }
                RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = p.adapter;
                if (adapter != null) {
                    binding.setVariable(1, adapter);
                }
                RecyclerView.ItemDecoration decoration = p.decoration;
                if (decoration != null) {
                    binding.setVariable(5, decoration);
                }
                SparseArray<Object> bindings = p.bindings;
                int size = bindings.size();
                // Extra bindings go last, so an entry under one of the fixed ids replaces the
                // value set above.
                for (int i = 0; i < size; i++) {
                    binding.setVariable(bindings.keyAt(i), bindings.valueAt(i));
                }
            }
        } else {
            int layoutResId2 = getLayoutId();
            if (layoutResId2 != -1) {
                setContentView(layoutResId2);
            }
        }
        initView();
    }
}
