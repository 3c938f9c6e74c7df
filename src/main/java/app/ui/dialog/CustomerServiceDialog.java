/*
 * Shows a centered dialog for reaching customer service on WeChat. It displays a QR image loaded
 * from ossId, a span-styled line carrying the WeChat id, and close and save buttons. Close and
 * save go through onClick to the CustomerServiceListener and then dismiss the dialog. Tapping the
 * WeChat line goes to WechatCopyClickListener instead, which copies the id and leaves the dialog
 * open.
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
import app.lib.common.util.SpanUtils;
import app.image.glide.GlideUtils;
import app.res.ViewIds;
import app.js.CoroutineUtils;
import com.ca.cleaneating.R;
import app.ext.ExtensionsKt;

/**
 * 查看二维码(扫码添加客服微信)
 */
public final class CustomerServiceDialog extends Dialog implements View.OnClickListener {
    public final String ossId;
    public final CustomerServiceListener confirmListener;

    public CustomerServiceDialog(Context context, String ossId, CustomerServiceListener confirmListener) {
        super(context, R.style.dialog_center);
        this.ossId = ossId;
        this.confirmListener = confirmListener;
        Window window = getWindow();
        window.getDecorView().setPadding(60, 0, 60, 0);
        setContentView(R.layout.dialog_customer_service);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        ((ImageView) findViewById(ViewIds.tv_cancel)).setOnClickListener(this);
        ((TextView) findViewById(ViewIds.tv_savePic)).setOnClickListener(this);
        // 标题 加粗
        ((TextView) findViewById(ViewIds.tv1)).getPaint().setFakeBoldText(true);
        ((TextView) findViewById(ViewIds.tv2)).getPaint().setFakeBoldText(true);
        // 微信 客服 设置
        String wechatId = CoroutineUtils.getString("customer_wx_id", "");
        // The id is read once at construction, and the same string is both shown in tv3 and
        // captured by the copy listener. A later change in storage therefore does not reach a
        // dialog that is already open.
        SpanUtils.Builder builder = SpanUtils.from("微信客服：");
        builder.append(wechatId);
        builder.setForegroundColor(ExtensionsKt.getColor(R.color.color_07B43B));
        builder.append(", ");
        builder.append("我们竭诚为您服务");
        ((TextView) findViewById(ViewIds.tv3)).setText(builder.builder);
        // 生成二维码
        int logoWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200f, getContext().getResources().getDisplayMetrics());
        int logoHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200f, getContext().getResources().getDisplayMetrics());
        QrCodeUtils.createQrCode("10000", logoWidth, logoHeight, null);
        // 设置二维码
        GlideUtils.loadWithoutOptions(getContext(), ExtensionsKt.ossIdToUrl(this.ossId), (ImageView) findViewById(ViewIds.iv_qrCode));
        // 复制到剪切板
        ((TextView) findViewById(ViewIds.tv3)).setOnClickListener(new WechatCopyClickListener(this, wechatId));
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            confirmListener.cancel();
        } else if (id == R.id.tv_savePic) {
            confirmListener.onSave();
        } else {
            // Other ids return without dismissing. The tv3 copy tap has its own listener, so it
            // never reaches this method.
            return;
        }
        dismiss();
    }

    public interface CustomerServiceListener {
        void cancel();

        void onSave();
    }
}
