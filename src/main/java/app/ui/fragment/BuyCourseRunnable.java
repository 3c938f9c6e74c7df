/*
 * Runnable meant for a background thread. It calls Alipay's PayTask with an order string and posts
 * the result map to the fragment's pay handler as a Message.
 */
package app.ui.fragment;

import android.app.Activity;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/** Pays an Alipay order string off the main thread and hands Alipay's answer to the order page. */
public final class BuyCourseRunnable implements Runnable {
    public final BuyCourseFragment fragment;
    public final Activity activity;
    public final String orderInfo;

    public BuyCourseRunnable(BuyCourseFragment fragment, Activity activity, String orderInfo) {
        this.fragment = fragment;
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        // payV2 blocks until the payment flow ends, which is why this runs off the main thread.
        // true asks PayTask to show its loading UI.
        Map<String, String> result = new PayTask(this.activity).payV2(this.orderInfo, true);
        Message msg = new Message();
        // what is set to the view model's SDK pay flag and obj to Alipay's result map.
        msg.what = this.fragment.getViewModel().getSDK_PAY_FLAG();
        msg.obj = result;
        this.fragment.getPayHandler().sendMessage(msg);
    }
}
