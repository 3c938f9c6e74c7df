/*
 * Collects what a screen passes into its data-binding layout: a required ViewModel, an optional
 * payload, adapter and item decoration, and extra variables keyed by binding id. BaseActivity and
 * BaseFragment read these fields and push each one into the binding with setVariable.
 */
package app.data.binding;

import android.util.SparseArray;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BindingParams {
    public final SparseArray<Object> bindings;
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    public final RecyclerView.ItemDecoration decoration;
    public final Payload payload;
    public final ViewModel viewModel;

    public BindingParams(ViewModel viewModel) {
        // Mask 14 sets bits 2, 4 and 8, so payload, adapter and decoration all become null.
        this(viewModel, null, null, null, 14);
    }

    public BindingParams(ViewModel viewModel, Payload payload) {
        // Mask 12 clears only adapter and decoration, so the given payload is kept.
        this(viewModel, payload, null, null, 12);
    }

    public BindingParams(ViewModel viewModel, Payload payload, RecyclerView.Adapter adapter, RecyclerView.ItemDecoration decoration, int mask) {
        // bits of mask mark the optional arguments that fall back to null
        if ((mask & 2) != 0) {
            payload = null;
        }
        if ((mask & 4) != 0) {
            adapter = null;
        }
        if ((mask & 8) != 0) {
            decoration = null;
        }
        if (viewModel == null) {
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            throw null;
        }
        this.viewModel = viewModel;
        this.payload = payload;
        this.adapter = adapter;
        this.decoration = decoration;
        this.bindings = new SparseArray<>();
    }

    /**
     * Keeps the first non-null value stored under an id, and a later call with the same id is
     * ignored; returns this so calls can chain.
     */
    public final BindingParams addBinding(int i, Object obj) {
        if (!(this.bindings.get(i) != null)) {
            this.bindings.put(i, obj);
        }
        return this;
    }
}
