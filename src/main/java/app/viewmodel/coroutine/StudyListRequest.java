/*
 * Runs once per certificate answer: the message replaces the value of certificates, and the
 * observers this owner held before are swapped for one new StudyListObserver.
 */
package app.viewmodel.coroutine;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ca.cleaneating.viewmodel.CertificateViewModel;
import com.melbelix.baselib.bean.res.MemberCertificatesBean;
import com.melbelix.baselib.network.Message;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The certificate list's answer: kept in the view model and handed to the callback by StudyListObserver. */
public final class StudyListRequest extends Lambda<Unit> implements Function1<Message<List<MemberCertificatesBean>>, Unit> {
    @Nullable public Unit invoke(Message<List<MemberCertificatesBean>> message) {
        // Clearing this owner's observers first leaves one StudyListObserver per owner, so
        // repeated requests don't run earlier callbacks on the new list.
        this.viewModel.certificates.removeObservers(this.owner);
        this.viewModel.certificates.setValue(message);
        // Registering after setValue still delivers the message, since LiveData hands its latest
        // value to a newly active observer.
        this.viewModel.certificates.observe(this.owner, new StudyListObserver(this));
        return Unit.INSTANCE;
    }

    public final CertificateViewModel viewModel;
    public final LifecycleOwner owner;
    public final Function1<? super List<MemberCertificatesBean>, Unit> callback;
    public StudyListRequest(CertificateViewModel viewModel, LifecycleOwner lifecycleOwner, Function1<? super List<MemberCertificatesBean>, Unit> function1) {
        super(1);
        this.viewModel = viewModel;
        this.owner = lifecycleOwner;
        this.callback = function1;
    }
}
