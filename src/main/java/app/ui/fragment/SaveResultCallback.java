/*
 * Receives the result of a certificate save. On success it posts SaveToastRunnable to the
 * activity's UI thread; a failed save shows nothing.
 */
package app.ui.fragment;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveResultCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final MakeCertificateFragment.CertificateClickHandler owner;

    public SaveResultCallback(MakeCertificateFragment.CertificateClickHandler certificateClickHandler) {
        super(1);
        this.owner = certificateClickHandler;
    }

    /**
     * Boxed entry point used through Function1; it unboxes the value and forwards it to the
     * primitive overload.
     */
    @Override
    public Unit invoke(Boolean obj) {
        invoke(obj.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean saved) {
        if (saved) {
            // getActivity may be null once the fragment is detached, in which case the toast
            // is skipped.
            Activity activity = this.owner.getFragment().getActivity();
            // runOnUiThread runs the toast at once when already on the UI thread, and otherwise
            // queues it.
            if (activity != null) {
                activity.runOnUiThread(new SaveToastRunnable(this));
            }
        }
    }
}
