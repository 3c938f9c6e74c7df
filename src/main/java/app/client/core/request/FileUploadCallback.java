/*
 * Parses the JSON answer of a file upload into BaseResponse<DataBean> and hands the stored file to
 * onUploaded. OkHttp calls back on a worker thread, so every outcome is posted to the main looper
 * before the view model's loading dialog is touched. Each outcome (failure, unreadable body, or
 * parsed reply) closes the dialog exactly once.
 */
package app.client.core.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melbelix.baselib.bean.res.DataBean;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.BaseNetViewModel;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Answer of a raw /ossfiles/upload: on the main thread the loading dialog closes and, on success, the stored file goes to onUploaded. */
public final class FileUploadCallback implements Callback {
    public final BaseNetViewModel<?> viewModel;
    public final Function1<DataBean, ?> onUploaded;
    /**
     * Bound to the main looper so the dialog is dismissed on the UI thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    public FileUploadCallback(BaseNetViewModel<?> viewModel, Function1<DataBean, ?> onUploaded) {
        this.viewModel = viewModel;
        this.onUploaded = onUploaded;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A failed call only closes the dialog; onUploaded is not called.
        main.post(viewModel.loading::dismiss);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        BaseResponse<DataBean> body;
        try {
            // A null body throws NullPointerException and malformed JSON a Gson runtime exception;
            // the catch below handles both like a read error.
            body = new Gson().fromJson(response.body().string(), new TypeToken<BaseResponse<DataBean>>() { }.getType());
        } catch (IOException | RuntimeException e) {
            main.post(viewModel.loading::dismiss);
            return;
        }
        // body is effectively final here, so the posted lambda can capture it.
        main.post(() -> {
            // The dialog closes before onUploaded runs, so the callback can open a new one.
            viewModel.loading.dismiss();
            // An answer that is not successful, or that has no data, ends silently after the
            // dismiss.
            if (body != null && body.success && body.data != null) {
                onUploaded.invoke(body.data);
            }
        });
    }
}
