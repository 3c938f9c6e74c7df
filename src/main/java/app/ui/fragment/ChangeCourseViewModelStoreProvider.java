package app.ui.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ChangeCourseViewModelStoreProvider extends r.p.c.j implements r.p.b.a {
    public final r.p.b.a ownerProducer;

    public ChangeCourseViewModelStoreProvider(r.p.b.a producer) {
        super(0);
        ownerProducer = producer;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        r.p.c.i.a((Object) viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
