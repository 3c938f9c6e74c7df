/*
 * Requests a new layout of the wrapped WheelView for each message it handles, ignoring what and
 * the arguments; it runs on the looper of the thread that created it.
 */
package app.wheel.handler;

import android.os.Handler;
import android.os.Message;

import com.aliyun.svideo.common.widget.WheelView;

public class WheelLayoutHandler extends Handler {
    public final WheelView wheelView;

    public WheelLayoutHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        this.wheelView.requestLayout();
    }
}
