package app.ui.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Resolves the ViewModelStore lazily from the owner. The cast requires the produced object to be a
 * ViewModelStoreOwner.
 */
public final class CourseStoreProducer extends r.p.c.j implements r.p.b.a {
      public final r.p.b.a ownerProducer;

      public CourseStoreProducer(r.p.b.a ownerProducer) {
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
