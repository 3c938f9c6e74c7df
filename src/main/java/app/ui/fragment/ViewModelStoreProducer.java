package app.ui.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Resolves the store lazily from the owner producer. The owner must implement ViewModelStoreOwner
 * or the cast fails.
 */
public final class ViewModelStoreProducer extends r.p.c.j implements r.p.b.a {
      public final r.p.b.a ownerProducer;

      public ViewModelStoreProducer(r.p.b.a ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
      }

      @Override
      public Object invoke() {
            ViewModelStore store = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
            r.p.c.i.a(store, "ownerProducer().viewModelStore");
            return store;
      }
}
