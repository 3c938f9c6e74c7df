/*
 * Turns a function that produces an owner into one that yields that owner's ViewModelStore.
 */
package app.ui.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeCourseViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ChangeCourseViewModelStoreProvider(Function0 producer) {
        super(0);
        ownerProducer = producer;
    }

    @Override
    public Object invoke() {
        // Invoked lazily; the change-course list passes a provider of itself, so the store
        // returned is the fragment's own.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
