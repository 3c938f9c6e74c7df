/*
 * Resolves a ViewModelStore on demand: each invoke calls the wrapped producer, casts its result to
 * ViewModelStoreOwner and returns that owner's store, so the producer has to yield a store owner,
 * such as a fragment.
 */
package app.ui.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {

	public final Function0 ownerProducer;

	public ViewModelStoreProducer(Function0 ownerProducer) {
		super(0);
		this.ownerProducer = ownerProducer;
	}

	@Override
	public Object invoke() {
		ViewModelStore viewModelStore;
		ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
		viewModelStore = owner.getViewModelStore();
		return viewModelStore;
	}
}
