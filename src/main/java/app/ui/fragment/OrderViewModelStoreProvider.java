/*
 * Maps a function that produces an owner to that owner's ViewModelStore; the order list fragment
 * supplies a provider of itself.
 */
package app.ui.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OrderViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 ownerProducer;

    public OrderViewModelStoreProvider(kotlin.jvm.functions.Function0 producer) {
        super(0);
        ownerProducer = producer;
    }

    @Override
    public Object invoke() {
        // The produced object must implement ViewModelStoreOwner, or the cast throws
        // ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
