package app.wechat;

/** Receives the code of a WeChat sign-in (SendAuth) that the user confirmed. */
public interface WxAuthCallback {
    void onWxCodeReceived(String code);
}
