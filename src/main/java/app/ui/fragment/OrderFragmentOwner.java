/*
 * Returns the fragment it was built with whenever invoked, serving as the owner producer that
 * OrderViewModelStoreProducer calls.
 */
package app.ui.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderFragmentOwner extends Lambda implements Function0 {
    public OrderFragmentOwner(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public Object invoke() {
        return this.owner;
    }

    public final Fragment owner;
}
