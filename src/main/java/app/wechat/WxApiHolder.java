package app.wechat;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/** The WeChat SDK's api, registered by the login screen and used by login and pay. */
public final class WxApiHolder {
    public static IWXAPI api;

    private WxApiHolder() {
    }
}
