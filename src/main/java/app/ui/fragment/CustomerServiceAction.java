package app.ui.fragment;

import app.js.CoroutineUtils;
import app.client.core.request.CustomerServiceCallback;
import app.ui.dialog.CustomerServiceDialog;
import app.ext.ExtensionsKt;
import com.ca.cleaneating.fragment.MineFragment;
import com.ca.cleaneating.viewmodel.ConfigViewModel;

public final class CustomerServiceAction implements CustomerServiceDialog.CustomerServiceListener {
    public final MineFragment.ClickProxy handler;

    public CustomerServiceAction(MineFragment.ClickProxy clickProxy) {
        this.handler = clickProxy;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void onSave() {
        ConfigViewModel configViewModel = (ConfigViewModel) this.handler.this$0.configViewModelDelegate.getValue();
        o.b.k.c activity = this.handler.this$0.getHostActivity();
        String serviceUrl = CoroutineUtils.getString("customer_service", "");
        r.p.c.i.a((Object) serviceUrl, "PreferenceManagers.getSt…                        )");
        ResultHandler resultHandler = new ResultHandler();
        if (configViewModel == null) {
            throw null;
        }
        if (activity == null) {
            r.p.c.i.a("context");
            throw null;
        }
        u.e0 client = new u.e0();
        u.g0.a requestBuilder = new u.g0.a();
        requestBuilder.b(ExtensionsKt.ossIdToUrl(serviceUrl));
        client.a(requestBuilder.a()).enqueue(new CustomerServiceCallback(activity, resultHandler));
    }

    // Receives whether the request succeeded and then continues on the UI thread
    final class ResultHandler extends r.p.c.j implements r.p.b.l {
        ResultHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            if ((Boolean) o) {
                CustomerServiceAction.this.handler.this$0.getHostActivity().runOnUiThread(new CustomerServiceUiTask(this));
            }
            return r.k_2.a;
        }
    }
}
