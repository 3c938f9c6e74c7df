/*
 * Closes the certificate view model's loading dialog when the issue request ends, then passes a
 * non-null certificate to call or toasts the failure message in the given context.
 */
package com.app.core.observer;

import android.content.Context;
import android.widget.Toast;

import com.ca.cleaneating.viewmodel.MakeCertificateViewModel;
import com.melbelix.baselib.bean.res.IssueCertificateBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Result of issuing a certificate: the certificate goes to call, a refusal is shown; both dismiss the loading dialog. */
public final class IssueCertificateObserver implements SimpleObserver<IssueCertificateBean> {
    public final MakeCertificateViewModel viewModel;
    public final Context context;
    public final Function1<IssueCertificateBean, Unit> call;

    public IssueCertificateObserver(MakeCertificateViewModel viewModel, Context context, Function1<IssueCertificateBean, Unit> call) {
        this.viewModel = viewModel;
        this.context = context;
        this.call = call;
    }

    @Override
    public void onChanged(Message<IssueCertificateBean> message) {
        // Kotlin interface defaults are not Java defaults, so the default body is reached through
        // DefaultImpls.
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public void onSuccess(IssueCertificateBean certificate) {
        this.viewModel.loading.dismiss();
        // A successful answer with no certificate closes the dialog and does nothing more: call
        // does not run and nothing is shown.
        if (certificate != null) {
            this.call.invoke(certificate);
        }
    }

    /**
     * Only msg reaches the user; code is not used.
     */
    @Override
    public void onFail(int code, String msg) {
        this.viewModel.loading.dismiss();
        Toast.makeText(this.context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
}
