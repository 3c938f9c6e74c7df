/*
 * Zero-argument Kotlin function handed to createViewModelLazy. On invoke it calls the owner
 * producer, casts the result to ViewModelStoreOwner and returns its ViewModelStore. A result that
 * is not an owner throws ClassCastException, and a null store fails the Kotlin check.
 */
package app.ui.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
      public final Function0 ownerProducer;

      public ViewModelStoreProducer(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
      }

      @Override
      public Object invoke() {
            ViewModelStore store = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
            return store;
      }
}
