/*
 * Shows a centered dialog with a QR image for adding the class teacher on WeChat, as the tip text
 * set here says. The image is loaded from qrCodeOssId and sits beside close and save buttons.
 * onClick passes close or save to QrCodeListener and then dismisses; other clicks are ignored.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.lib.common.util.QrCodeUtils;
import app.image.glide.GlideUtils;
import app.res.ViewIds;
import com.ca.cleaneating.R;
import app.ext.ExtensionsKt;

/**
 * 查看二维码(扫码添加班主任微信)
 */
public final class WechatQrCodeDialog extends Dialog implements View.OnClickListener {
    /**
     * This field is not final, but the image is loaded only in the constructor, so reassigning it
     * later does not change what is shown.
     */
    public String qrCodeOssId;
    public final QrCodeListener listener;

    public WechatQrCodeDialog(Context context, String qrCodeOssId, QrCodeListener listener) {
        super(context, R.style.dialog_center);
        this.qrCodeOssId = qrCodeOssId;
        this.listener = listener;
        Window window = getWindow();
        window.getDecorView().setPadding(60, 0, 60, 0);
        // The layout must hold tv_cancel as an ImageView, plus tv_savePic, iv_qrCode and tv_tips
        // as used below. Otherwise a cast throws ClassCastException or a missing view leads to a
        // NullPointerException.
        setContentView(R.layout.dialog_course_class);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        ((ImageView) findViewById(ViewIds.tv_cancel)).setOnClickListener(this);
        ((TextView) findViewById(ViewIds.tv_savePic)).setOnClickListener(this);
        // 生成二维码
        int logoWidth = (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 200f, getContext().getResources().getDisplayMetrics());
        int logoHeight = (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 200f, getContext().getResources().getDisplayMetrics());
        QrCodeUtils.createQrCode("10000", logoWidth, logoHeight, null);
        // 设置二维码
        GlideUtils.loadWithoutOptions(getContext(), ExtensionsKt.ossIdToUrl(this.qrCodeOssId), (ImageView) findViewById(ViewIds.iv_qrCode));
        ((TextView) findViewById(ViewIds.tv_tips)).setText("保存二维码图片，扫码添加班主任微信 \n立即进群学习");
    }

    /**
     * 二维码 点击事件
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            listener.cancel();
        } else if (id == R.id.tv_savePic) {
            listener.onSave();
        } else {
            // Returning here keeps the dialog open for any view other than the two buttons.
            return;
        }
        dismiss();
    }

    public interface QrCodeListener {
        void cancel();

        void onSave();
    }
}
