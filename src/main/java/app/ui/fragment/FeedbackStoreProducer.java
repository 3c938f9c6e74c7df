package app.ui.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class FeedbackStoreProducer extends r.p.c.j implements r.p.b.a {
    public final r.p.b.a ownerProducer;

    public FeedbackStoreProducer(r.p.b.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        r.p.c.i.a(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
