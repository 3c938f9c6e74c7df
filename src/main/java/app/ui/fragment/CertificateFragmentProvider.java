package app.ui.fragment;

import androidx.fragment.app.Fragment;

public final class CertificateFragmentProvider extends r.p.c.j implements r.p.b.a {
    public final Fragment $ownerProducer;

    public CertificateFragmentProvider(Fragment fragment) {
        super(0);
        this.$ownerProducer = fragment;
    }

    @Override
    public final Object invoke() {
        return $ownerProducer;
    }
}
