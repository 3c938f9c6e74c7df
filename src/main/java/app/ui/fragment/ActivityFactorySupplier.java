/*
 * Supplies the host activity's default ViewModelProvider.Factory as a no-argument function; paired
 * with ActivityStoreSupplier, it lets a fragment's lazily built view model come from the activity.
 */
package app.ui.fragment;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    /**
     * This runs only when the lazy view model is first read, so the activity is looked up then and
     * not when the supplier is built. requireActivity throws if the fragment is not attached at
     * that moment.
     */
    @Override
    public Object invoke() {
        ComponentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        ViewModelProvider.Factory defaultViewModelProviderFactory = requireActivity.getDefaultViewModelProviderFactory();
        Intrinsics.checkExpressionValueIsNotNull(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public ActivityFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
