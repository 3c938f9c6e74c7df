/*
 * Zero-argument Kotlin function object whose invoke returns the fragment captured at construction,
 * the same object on every call.
 */
package app.ui.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CertificateFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public CertificateFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
