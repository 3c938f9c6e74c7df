/*
 * Receives the certificate list for CertificateFragment and updates its views. It sets the count
 * label, installs a new CertificateAdapter on the RecyclerView, and sets the view model's
 * listVisible and emptyVisible flags so that exactly one of the list or the empty state is shown.
 */
package app.ui.fragment;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.course.adapter.CertificateAdapter;

import com.ca.cleaneating.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CertificateListObserver extends Lambda implements Function1 {
    public CertificateListObserver(CertificateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        // A null list throws NullPointerException through the Kotlin null check. An empty list is
        // valid and leads to the empty state.
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(list, "it");
            throw null;
        }

        TextView tv_certificateNum = (TextView) fragment.findCachedView(ViewIds.tv_certificateNum);
        Intrinsics.checkExpressionValueIsNotNull(tv_certificateNum, "tv_certificateNum");
        // The label embeds list.size(), so three certificates put 3 into the text.
        tv_certificateNum.setText("获得了" + list.size() + "张证书");

        // A new adapter is built on each call, so each delivered list fully replaces what the
        // RecyclerView showed.
        CertificateAdapter courseListAdapter2 = new CertificateAdapter(R.layout.item_certificate_list_new,list,new CertificateItemListener(this));
        RecyclerView rv_cer = (RecyclerView) fragment.findCachedView(ViewIds.rv_cer);
        Intrinsics.checkExpressionValueIsNotNull(rv_cer, "rv_cer");
        rv_cer.setAdapter(courseListAdapter2);

        // Show either the list or the empty state
        if (list.isEmpty()) {
            fragment.getViewModel().listVisible.setValue(false);
            fragment.getViewModel().emptyVisible.setValue(true);
        }else {
            fragment.getViewModel().listVisible.setValue(true);
            fragment.getViewModel().emptyVisible.setValue(false);
        }

        return Unit.INSTANCE;
    }

    public final CertificateFragment fragment;
}
