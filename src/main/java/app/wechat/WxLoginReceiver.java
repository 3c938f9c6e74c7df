package app.wechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Hands the code of broadcast "wx_login_action" (extra "code") to the login screen. */
public final class WxLoginReceiver extends BroadcastReceiver {
    public final WxAuthCallback callback;

    public WxLoginReceiver(WxAuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String code = intent.getStringExtra("code");
        if (code != null) {
            callback.onWxCodeReceived(code);
        }
    }
}
