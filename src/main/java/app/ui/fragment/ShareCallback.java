package app.ui.fragment;

import com.ca.cleaneating.weight.dialog.ShareDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import kotlin.Unit;

/** The share dialog's choices on the lecturer page: the lecturer's card to a WeChat chat or to Moments. */
public final class ShareCallback implements ShareDialog.ShareListener {
    private final TeacherDetailFragment.TeacherDetailHandler presenter;

    public ShareCallback(TeacherDetailFragment.TeacherDetailHandler presenter) {
        this.presenter = presenter;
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
        TeacherDetailFragment fragment = presenter.fragment;
        fragment.viewModel.generateShareCard(scene, fragment.requireActivity(), sent -> Unit.INSTANCE);
    }
}
