package app.ui.fragment;

import android.app.Activity;

import app.js.CoroutineUtils;
import app.ui.dialog.CustomerServiceDialog;
import app.util2.ToastUtil;
import app.ext.ExtensionsKt;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Saves the customer service's WeChat QR code (pref customer_service, an oss id) to the gallery. */
public final class CustomerServiceCallback implements CustomerServiceDialog.CustomerServiceListener {
    public final CourseDetailFragment2.TabSwitcher handler;

    public CustomerServiceCallback(CourseDetailFragment2.TabSwitcher handler) {
        this.handler = handler;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void onSave() {
        saveImage(this.handler.getFragment().getHostActivity(), CoroutineUtils.getString("customer_service", ""));
    }

    /** Downloads the image of ossId and saves it to the gallery, then says whether it was saved. */
    static void saveImage(Activity activity, String ossId) {
        saveImage(activity, ossId, () -> ToastUtil.show(activity, "保存成功"));
    }

    /** Downloads the image of ossId into the gallery, then runs saved on the UI thread, or says that it failed. */
    static void saveImage(Activity activity, String ossId, Runnable saved) {
        Request request = new Request.Builder().url(ExtensionsKt.ossIdToUrl(ossId)).build();
        new OkHttpClient().newCall(request).enqueue(new app.client.core.request.CustomerServiceCallback(activity, ok -> {
            activity.runOnUiThread(() -> {
                if (ok) {
                    saved.run();
                } else {
                    ToastUtil.show(activity, "保存失败");
                }
            });
            return Unit.INSTANCE;
        }));
    }
}
