/*
 * Share buttons of the camp detail dialog. Both buttons call one share method with the WeChat
 * scene constant, session for a chat or timeline for Moments. It builds a share card from the camp
 * currently held in the course view model.
 */
package app.ui.fragment;

import com.ca.cleaneating.weight.dialog.ShareDialog;
import com.melbelix.baselib.bean.res.TrainingCampsBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import app.core.main.share.card.ImageData;
import app.core.main.share.card.ShareCardMaker;
import app.util2.ToastUtil;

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
        // If the camp data has not loaded yet, the tap does nothing and shows no message.
        if (camp == null) {
            return;
        }
        // The card's first argument is null. The title, highlights and share URL come from the
        // camp.
        ImageData card = new ImageData(null, camp.getTrainingName(), camp.getTrainingHighlights(), camp.getShareUrl());
        // A false result from generate is reported as WeChat not being installed.
        if (!new ShareCardMaker(scene).generate(fragment.getHostActivity(), card)) {
            ToastUtil.show(fragment.getHostActivity(), "请先安装微信");
        }
    }
}
