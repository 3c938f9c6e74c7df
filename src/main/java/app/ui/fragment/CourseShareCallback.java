package app.ui.fragment;

import com.ca.cleaneating.weight.dialog.ShareDialog;
import com.melbelix.baselib.bean.res.TrainingCampsBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util2.ToastUtil;
import app.wechat.WxApiHolder;

/** Shares the camp's page to a WeChat chat or to Moments. */
public final class CourseShareCallback implements ShareDialog.ShareListener {
    public final CourseDetailFragment2.TabSwitcher handler;

    public CourseShareCallback(CourseDetailFragment2.TabSwitcher handler) {
        this.handler = handler;
    }

    @Override
    public void onWeChatShare() {
        share(SendMessageToWX.Req.WXSceneSession);
    }

    @Override
    public void onMomentsShare() {
        share(SendMessageToWX.Req.WXSceneTimeline);
    }

    private void share(int scene) {
        CourseDetailFragment2 fragment = this.handler.getFragment();
        TrainingCampsBean camp = fragment.getCourseViewModel().trainingCampData.getValue();
        if (camp == null) {
            return;
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = camp.getShareUrl();
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = camp.getTrainingName();
        message.description = camp.getTrainingHighlights();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = message;
        req.scene = scene;
        IWXAPI api = WxApiHolder.api != null ? WxApiHolder.api : WXAPIFactory.createWXAPI(fragment.getHostActivity(), "YOUR_WECHAT_APP_ID", true);
        if (!api.isWXAppInstalled() || !api.sendReq(req)) {
            ToastUtil.show(fragment.getHostActivity(), "请先安装微信");
        }
    }
}
