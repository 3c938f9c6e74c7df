/*
 * Holds one fragment and returns it from invoke, giving the order list view model lazy a function
 * that produces its store owner.
 */
package app.ui.fragment;

import androidx.fragment.app.Fragment;

public final class OrderFragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public OrderFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
