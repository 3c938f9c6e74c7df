package app.ui.fragment;

import androidx.fragment.app.Fragment;

public final class OrderFragmentProvider extends r.p.c.j implements r.p.b.a {
    public final Fragment fragment;

    public OrderFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
