/*
 * Base fragment that builds its view through data binding when getParams returns params, or by
 * plain inflation otherwise, and exposes the host activity and itself after attach. onAttach must
 * run before getHostActivity or getFragment, which otherwise throw. onCreateView stores the
 * binding in mBinding and marks the isFirstNextOrSubmit delegate true; onLazyInitView marks it
 * again and hands the view to onViewReady. After the view is destroyed, initData runs.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.data.binding.BindingParams;
import app.data.binding.Payload;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import androidx.appcompat.app.AppCompatActivity;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseFragment extends SupportFragment {
    public AppCompatActivity activity;
    /**
     * Delegates.notNull throws on a read before the first setValue, which onCreateView performs.
     */
    public final ReadWriteProperty isFirstNextOrSubmitDelegate = kotlin.properties.Delegates.INSTANCE.notNull();
    public ViewDataBinding mBinding;
    public Fragment mFragment;
    /**
     * Holds the KProperty for isFirstNextOrSubmit, passed as index 0 to the delegate's setValue.
     */
    public static final KProperty[] propertyRefs;

    static {
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseFragment.class), "isFirstNextOrSubmit", "isFirstNextOrSubmit()Z");
        Reflection.mutableProperty1(property);
        propertyRefs = new KProperty[]{property};
    }

    /**
     * Empty by default; onDestroyView calls it after the superclass call.
     */
    public void initData() {
    }

    public abstract int getLayoutId();

    public abstract void onViewReady(View view);

    public BindingParams getParams() {
        return null;
    }

    public final Fragment getFragment() {
        Fragment fragment = this.mFragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
        }
        return fragment;
    }

    public final AppCompatActivity getHostActivity() {
        AppCompatActivity hostActivity = this.activity;
        if (hostActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        return hostActivity;
    }

    @Override
    public void onAttach(Context context) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        super.onAttach(context);
        // Throws ClassCastException if the host context is not an AppCompatActivity.
        this.activity = (AppCompatActivity) context;
        this.mFragment = this;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view;
        if (layoutInflater == null) {
            Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
            throw null;
        }
        BindingParams p = getParams();
        if (p != null) {
            int layoutResId = getLayoutId();
            if (layoutResId != -1) {
                int layoutId = getLayoutId();
                // attachToParent is false because the fragment manager adds the returned view to
                // the container itself.
                ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, layoutId, viewGroup, false);
                Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(…ewId(), container, false)");
                binding.setLifecycleOwner(this);
                // Same ids and order as BaseActivity: the fixed variables first, then the extra
                // bindings, which can override them.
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
                for (int i = 0; i < size; i += 1) {
                    int key = bindings.keyAt(i);
                    binding.setVariable(key, bindings.valueAt(i));
                }
                this.mBinding = binding;
            }
            ViewDataBinding dataBinding = this.mBinding;
            // With params but a layout id of -1, mBinding is not assigned here, so this throws
            // unless a binding was stored earlier.
            if (dataBinding != null) {
                view = dataBinding.getRoot();
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            // Without params no binding is created and mBinding is left untouched.
            view = layoutInflater.inflate(getLayoutId(), viewGroup, false);
        }
        this.isFirstNextOrSubmitDelegate.setValue(this, propertyRefs[0], Boolean.valueOf(true));
        return view;
    }

    @Override
    public void onLazyInitView(Bundle bundle) {
        // Throws when the fragment has no view.
        if (getView() == null) {
            throw null;
        }
        this.isFirstNextOrSubmitDelegate.setValue(this, propertyRefs[0], Boolean.valueOf(true));
        onViewReady(getView());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        initData();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning false reports the back press as not handled by this fragment.
        return false;
    }
}
