/*
 * Returns the fragment given at construction as the owner that CertificateStoreProducer asks for,
 * so CertificateViewModel is kept in that fragment's store.
 */
package app.ui.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CertificateOwnerProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public CertificateOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
