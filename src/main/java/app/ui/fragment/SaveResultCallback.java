package app.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Called with the save result, which may arrive off the main thread, so the toast is posted to the
 * UI thread.
 */
public final class SaveResultCallback extends Lambda implements Function1 {
    public final CertificateFragment.CertificateClickHandler owner;

    public SaveResultCallback(CertificateFragment.CertificateClickHandler certificateClickHandler) {
        super(1);
        this.owner = certificateClickHandler;
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean saved) {
        if (saved) {
            // getActivity may be null once the fragment is detached, in which case this call
            // throws.
            this.owner.getFragment().getActivity().runOnUiThread(new SaveToastRunnable(this));
        }
    }
}
