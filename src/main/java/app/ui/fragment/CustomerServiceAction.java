/*
 * Handles the save action of the customer-service dialog by requesting the resource whose id is
 * stored in preferences, then confirming with a toast. onSave builds and enqueues an OkHttp GET
 * request, and CustomerServiceCallback receives the response along with the host activity and a
 * ResultHandler. On a true result, ResultHandler posts a CustomerServiceUiTask to the activity's
 * UI thread. Cancel does nothing.
 */
package app.ui.fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.js.CoroutineUtils;
import app.util2.ToastUtil;
import app.client.core.request.CustomerServiceCallback;
import app.ui.dialog.CustomerServiceDialog;
import app.ext.ExtensionsKt;
import com.ca.cleaneating.fragment.MineFragment;
import com.ca.cleaneating.viewmodel.ConfigViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class CustomerServiceAction implements CustomerServiceDialog.CustomerServiceListener {
    /**
     * Gives access to the mine fragment, which scopes the ConfigViewModel and supplies the host
     * activity.
     */
    public final MineFragment.MineClickHandler handler;

    public CustomerServiceAction(MineFragment.MineClickHandler clickProxy) {
        this.handler = clickProxy;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void onSave() {
        ConfigViewModel configViewModel = new ViewModelProvider(this.handler.fragment).get(ConfigViewModel.class);
        AppCompatActivity activity = this.handler.fragment.getHostActivity();
        // The preference holds an id, not a URL; ossIdToUrl turns it into the requested address,
        // and a missing key yields the empty default.
        String serviceUrl = CoroutineUtils.getString("customer_service", "");
        Intrinsics.checkExpressionValueIsNotNull(serviceUrl, "PreferenceManagers.getSt…                        )");
        ResultHandler resultHandler = new ResultHandler();
        if (configViewModel == null) {
            throw null;
        }
        // A null host activity throws before any request is built, so no call is enqueued without
        // a context for the callback.
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(activity, "context");
            throw null;
        }
        OkHttpClient client = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(ExtensionsKt.ossIdToUrl(serviceUrl));
        client.newCall(requestBuilder.build()).enqueue(new CustomerServiceCallback(activity, resultHandler));
    }

    // Receives whether the request succeeded and then continues on the UI thread
    final class ResultHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
        ResultHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Boolean o) {
            // A false result does nothing; only success leads to the toast.
            if ((Boolean) o) {
                CustomerServiceAction.this.handler.fragment.getHostActivity().runOnUiThread(new CustomerServiceUiTask(this));
            }
            return Unit.INSTANCE;
        }
    }

    // Tells that the QR code is in the gallery
    final class CustomerServiceUiTask implements Runnable {
        CustomerServiceUiTask(ResultHandler resultHandler) {
        }

        @Override
        public void run() {
            // Runs through runOnUiThread, so the toast is shown on the activity's main thread
            // whichever thread delivered the result.
            ToastUtil.show(handler.fragment.getHostActivity(), "保存成功");
        }
    }
}
