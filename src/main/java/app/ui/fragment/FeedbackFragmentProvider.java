package app.ui.fragment;

import androidx.fragment.app.Fragment;

public final class FeedbackFragmentProvider extends r.p.c.j implements r.p.b.a {
    public final Fragment $ownerProducer;

    public FeedbackFragmentProvider(Fragment fragment) {
        super(0);
        this.$ownerProducer = fragment;
    }

    @Override
    public final Object invoke() {
        return $ownerProducer;
    }
}
