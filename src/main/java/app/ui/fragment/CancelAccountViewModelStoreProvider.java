/*
 * Zero-argument function that calls the given producer each time it runs and returns that owner's
 * ViewModelStore. This lets createViewModelLazy in CancelAccountFragment keep MineViewModel in the
 * fragment's own store.
 */
package app.ui.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelAccountViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        // The cast throws ClassCastException if the producer returns anything that is not a
        // ViewModelStoreOwner; a Fragment passes.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }

    public CancelAccountViewModelStoreProvider(Function0 fragment) {
        super(0);
        this.ownerProducer = fragment;
    }
}
