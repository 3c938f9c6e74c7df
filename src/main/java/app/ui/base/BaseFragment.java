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

import o.b.k.c;

import t.b.a.k_2;

public abstract class BaseFragment extends k_2 {
    public c activity;
    public final ReadWriteProperty isFirstNextOrSubmitDelegate = new r.q.a<>();
    public ViewDataBinding mBinding;
    public Fragment mFragment;
    public static final KProperty[] propertyRefs;

    static {
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(Reflection.a(BaseFragment.class), "isFirstNextOrSubmit", "isFirstNextOrSubmit()Z");
        Reflection.mutableProperty1(property);
        propertyRefs = new KProperty[]{property};
    }

    public void initData() {
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public BindingParams getParams() {
        return null;
    }

    public final Fragment getFragment() {
        Fragment fragment = this.mFragment;
        if (fragment == null) {
            Intrinsics.b("fragment");
        }
        return fragment;
    }

    public final c getHostActivity() {
        c hostActivity = this.activity;
        if (hostActivity == null) {
            Intrinsics.b("activity");
        }
        return hostActivity;
    }

    @Override
    public void onAttach(Context context) {
        if (context == null) {
            Intrinsics.a("context");
            throw null;
        }
        super.onAttach(context);
        this.activity = (c) context;
        this.mFragment = this;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view;
        if (layoutInflater == null) {
            Intrinsics.a("inflater");
            throw null;
        }
        BindingParams p = getParams();
        if (p != null) {
            int layoutResId = getLayoutId();
            if (layoutResId != -1) {
                int layoutId = getLayoutId();
                ViewDataBinding binding = DataBindingUtil.bind(DataBindingUtil.b, layoutInflater.inflate(layoutId, viewGroup, false), layoutId);
                Intrinsics.a(binding, "DataBindingUtil.inflate(…ewId(), container, false)");
                binding.setLifecycleOwner(this);
                binding.setVariable(8, p.viewModel);
                Payload payload = p.payload;
                if (payload != null) {
                    binding.setVariable(2, payload);
                }
                RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = p.adapter;
                if (adapter != null) {
                    binding.setVariable(1, adapter);
                }
                RecyclerView.l decoration = p.decoration;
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
            if (dataBinding != null) {
                view = dataBinding.getRoot();
            } else {
                Intrinsics.a();
                throw null;
            }
        } else {
            view = layoutInflater.inflate(getLayoutId(), viewGroup, false);
        }
        this.isFirstNextOrSubmitDelegate.setValue(this, propertyRefs[0], Boolean.valueOf(true));
        return view;
    }

    @Override
    public void a(Bundle bundle) {
        if (f0 == null) {
            throw null;
        }
        this.isFirstNextOrSubmitDelegate.setValue(this, propertyRefs[0], Boolean.valueOf(true));
        initView(O);
    }

    @Override
    public void D() {
        super.D();
        initData();
    }

    @Override
    public boolean a() {
        return false;
    }
}
