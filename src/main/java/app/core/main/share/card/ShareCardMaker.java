package app.core.main.share.card;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Sends a card to WeChat: a web page (ImageData.url) with its title, description and the picture as
 * thumbnail. cardType is the WeChat scene (SendMessageToWX.Req.WXSceneSession or WXSceneTimeline).
 */
public final class ShareCardMaker {
    private final int cardType;

    public ShareCardMaker(int cardType) {
        this.cardType = cardType;
    }

    /** Whether WeChat took the card. */
    public boolean generate(Context context, ImageData data) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(data.url));
        message.title = data.name;
        message.description = data.desc;
        if (data.bitmap != null) {
            message.setThumbImage(Bitmap.createScaledBitmap(data.bitmap, 120, 120, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = cardType;
        return WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true).sendReq(req);
    }
}
