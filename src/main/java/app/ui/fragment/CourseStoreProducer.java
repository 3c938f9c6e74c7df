/*
 * Zero-argument Kotlin function that calls the wrapped owner producer, casts its result to
 * ViewModelStoreOwner and returns that owner's ViewModelStore. A result that is not a
 * ViewModelStoreOwner throws ClassCastException, and a null store fails the Kotlin check.
 */
package app.ui.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CourseStoreProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
      public final kotlin.jvm.functions.Function0 ownerProducer;

      public CourseStoreProducer(kotlin.jvm.functions.Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
      }

      @Override
      public Object invoke() {
            ViewModelStore store = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
            return store;
      }
}
